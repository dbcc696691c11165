package fat;

import java.io.UnsupportedEncodingException;

import org.jnode.fs.xfs.XfsObject;

public final class ShortDirEntry extends XfsObject {
    public final int fatType;

    public ShortDirEntry(byte[] bArr, int i, int i2) {
        super(bArr, i);
        this.fatType = i2;
    }

    // The inode number follows the name, which starts after a 3-byte header.
    public final long getInodeNumber() {
        // Byte 0 is the name length, so a 5-byte name puts the inode at offset 8.
        int i2 = getUInt8(0) + 3;
        // fatType 4 uses getUInt32; any other value uses getInt64.
        return this.fatType == 4 ? getUInt32(i2) : getInt64(i2);
    }

    public final String toString() {
        try {
            // UTF-8 is always supported by Java, so the catch below is not reached.
            Object[] objArr = {Long.valueOf(getInodeNumber()), new String(this.data, this.offset + 3, getUInt8(0), "UTF-8")};
            return String.format("short-dir-entry:[inum: %d name:%s]", objArr);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException("Error reading name bytes", e);
        }
    }
}
