/*
 * Byte storage read and written at explicit long offsets, with a size query.
 */
package app.storage;

import java.nio.ByteBuffer;

public interface ByteStore extends store.Store {
    void read(long pos, ByteBuffer buf);

    void write(long pos, ByteBuffer buf);

    long size();
}
