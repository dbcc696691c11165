// Stand-in for libaums' BlockDeviceDriver (me.jahnen.libaums.core.driver), a library no registry serves under this package.
package me.jahnen.libaums.core.driver;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface BlockDeviceDriver {
    void init() throws IOException;

    /** Reads dst.remaining() bytes from the byte offset deviceOffset. */
    void read(long deviceOffset, ByteBuffer dst) throws IOException;

    /** Writes src.remaining() bytes at the byte offset deviceOffset. */
    void write(long deviceOffset, ByteBuffer src) throws IOException;

    int getBlockSize();

    long getBlocks();
}
