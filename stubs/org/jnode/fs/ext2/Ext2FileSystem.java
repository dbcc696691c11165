// Stand-in for JNode's Ext2FileSystem (org.jnode.fs.ext2), a library no registry serves: only the block
// write that the (dead) block-cache copy calls. Blocks are kept by number in memory.
package org.jnode.fs.ext2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Ext2FileSystem {
    private final Map<Long, byte[]> blocks = new HashMap<>();
    private final boolean readOnly;

    public Ext2FileSystem(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void writeBlock(long nr, byte[] data, boolean forceWrite) throws IOException {
        if (readOnly && !forceWrite) {
            throw new IOException("read-only file system");
        }
        blocks.put(nr, data.clone());
    }
}
