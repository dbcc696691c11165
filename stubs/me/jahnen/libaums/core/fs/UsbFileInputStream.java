// Stand-in for libaums' UsbFileInputStream (me.jahnen.libaums.core.fs), a library no registry serves under this package.
package me.jahnen.libaums.core.fs;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class UsbFileInputStream extends InputStream {
    private final UsbFile file;
    private long position;

    public UsbFileInputStream(UsbFile file) {
        if (file.isDirectory()) {
            throw new UnsupportedOperationException("UsbFileInputStream cannot be created on directory!");
        }
        this.file = file;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        long remaining = file.getLength() - position;
        if (remaining <= 0) {
            return -1;
        }
        int count = (int) Math.min(length, remaining);
        file.read(position, ByteBuffer.wrap(buffer, offset, count));
        position += count;
        return count;
    }

    @Override
    public int available() {
        return (int) Math.max(0, Math.min(Integer.MAX_VALUE, file.getLength() - position));
    }

    @Override
    public long skip(long n) {
        long skipped = Math.max(0, Math.min(n, file.getLength() - position));
        position += skipped;
        return skipped;
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
