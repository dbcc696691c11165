/*
 * Byte content of a node: positional reads and writes through ByteBuffers, a size that can be
 * changed, and a flush.
 */
package fs;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface FsContent extends FsNode {
    void read(long off, ByteBuffer dst) throws IOException;

    void write(long off, ByteBuffer src) throws IOException;

    long getSize();

    void setSize(long size) throws IOException;

    void flush() throws IOException;
}
