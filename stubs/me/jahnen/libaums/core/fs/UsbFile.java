// Stand-in for libaums' UsbFile (me.jahnen.libaums.core.fs), a library no registry serves under this package.
package me.jahnen.libaums.core.fs;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

public interface UsbFile extends Closeable {
    boolean isDirectory();

    String getName();

    /** Directories only. */
    UsbFile[] listFiles();

    long getLength();

    /** Files only: truncates or extends the file. */
    void setLength(long length) throws IOException;

    /** Files only: reads dst.remaining() bytes from the file offset offset. */
    void read(long offset, ByteBuffer dst) throws IOException;

    /** Files only: writes src.remaining() bytes at the file offset offset, growing the file as needed. */
    void write(long offset, ByteBuffer src) throws IOException;

    void flush() throws IOException;
}
