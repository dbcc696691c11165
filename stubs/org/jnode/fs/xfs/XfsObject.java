// Stand-in for JNode's XfsObject (org.jnode.fs.xfs), a library no registry serves: a structure read from
// a byte array at an offset; XFS stores its numbers big-endian.
package org.jnode.fs.xfs;

public class XfsObject {
    protected final byte[] data;
    protected final int offset;

    public XfsObject(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    public int getUInt8(int relOffset) {
        return data[offset + relOffset] & 0xFF;
    }

    public long getUInt32(int relOffset) {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | (data[offset + relOffset + i] & 0xFF);
        }
        return value;
    }

    public long getInt64(int relOffset) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (data[offset + relOffset + i] & 0xFF);
        }
        return value;
    }
}
