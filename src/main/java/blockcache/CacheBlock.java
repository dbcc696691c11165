/*
 * Holds one block's bytes with its offset and target Ext2 file system; flush(), which BlockCache
 * calls on eviction, writes the bytes through writeBlock only when dirty is set.
 */
package blockcache;

import java.io.IOException;

import org.apache.log4j.Logger;

import org.jnode.fs.ext2.Ext2FileSystem;

public final class CacheBlock {
    public static final Logger logger = Logger.getLogger(CacheBlock.class);
    public byte[] data;
    /**
     * Starts false; while it stays false, flush() writes nothing.
     */
    public boolean dirty = false;
    public final long offset;
    public final Ext2FileSystem storage;

    public CacheBlock(Ext2FileSystem storage, long offset, byte[] data) {
        this.data = data;
        this.storage = storage;
        this.offset = offset;
    }

    public final void flush() throws IOException {
        if (this.dirty) {
            byte[] bArr = this.data;
            this.storage.writeBlock(this.offset, bArr, true);
            logger.debug("BLOCK FLUSHED FROM CACHE");
        }
    }
}
