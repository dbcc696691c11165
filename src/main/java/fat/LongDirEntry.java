package fat;

import fs.DirEntry;

/**
 * Adds nothing to DirEntry and only gives long entries their own type.
 */
public final class LongDirEntry extends DirEntry {
    public LongDirEntry(byte[] bArr, int i) {
        super(bArr, i);
    }
}
