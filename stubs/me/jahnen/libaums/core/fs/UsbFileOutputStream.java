// Stand-in for libaums' UsbFileOutputStream (me.jahnen.libaums.core.fs), a library no registry serves under this package.
// Writes from offset 0; on close the file is cut to what was written.
package me.jahnen.libaums.core.fs;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class UsbFileOutputStream extends OutputStream {
    private final UsbFile file;
    private long position;
    private boolean closed;

    public UsbFileOutputStream(UsbFile file) {
        if (file.isDirectory()) {
            throw new UnsupportedOperationException("UsbFileOutputStream cannot be created on directory!");
        }
        this.file = file;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        file.write(position, ByteBuffer.wrap(buffer, offset, length));
        position += length;
    }

    @Override
    public void flush() throws IOException {
        file.flush();
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        file.setLength(position);
        file.close();
    }
}
