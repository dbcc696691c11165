/*
 * Adapts OutputStream writes to one of two sinks fixed at construction: a java.nio ByteBuffer
 * (mode 0) or an okio Buffer (mode 1), with every method switching on mode. In ByteBuffer mode
 * each write checks remaining capacity first and reports a full buffer as EOFException, and
 * successful puts advance the buffer's position. In Buffer mode writes are delegated unchanged,
 * and the Buffer grows to fit them.
 */
package app.camera;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import okio.Buffer;

/** Output stream writing either into a ByteBuffer (mode 0) or into a Buffer (mode 1). */
public final class ByteOutputStream extends OutputStream
{
    /**
     * Set only by the constructors: 0 for the ByteBuffer constructor, 1 for the Buffer
     * constructor; the switches below cast target according to it.
     */
    public final int mode;
    public final Object target;

    public ByteOutputStream(ByteBuffer target) {
        this.mode = 0;
        this.target = target;
    }

    public ByteOutputStream(Buffer target) {
        this.mode = 1;
        this.target = target;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 1:
                return ((Buffer) this.target) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(int b) throws EOFException {
        switch (this.mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) this.target;
                // Single-byte write into a full buffer fails with EOFException rather than the
                // BufferOverflowException that put would throw.
                if (!byteBuffer.hasRemaining()) {
                    throw new EOFException("Output ByteBuffer has no bytes remaining.");
                }
                // Only the low 8 bits of b are kept, as the OutputStream contract requires.
                byteBuffer.put((byte) b);
                return;
            default:
                ((Buffer) this.target).writeByte((byte) b);
                return;
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws EOFException {
        switch (this.mode) {
            case 0:
                // Throws NullPointerException for a null array before any range check runs.
                bytes.getClass();
                // The final sum check catches int overflow: offset 10 with length
                // Integer.MAX_VALUE wraps to a negative sum that would otherwise pass the length
                // comparison.
                if (offset >= 0 && offset <= bytes.length && length >= 0 && offset + length <= bytes.length && offset + length >= 0) {
                    if (length != 0) {
                        ByteBuffer byteBuffer = (ByteBuffer) this.target;
                        // Capacity is checked for the whole span up front, so a short buffer
                        // receives none of the bytes instead of a partial write.
                        if (byteBuffer.remaining() < length) {
                            throw new EOFException("Output ByteBuffer has insufficient bytes remaining.");
                        }
                        byteBuffer.put(bytes, offset, length);
                        return;
                    }
                    return;
                }
                throw new IndexOutOfBoundsException();
            default:
                ((Buffer) this.target).write(bytes, offset, length);
                return;
        }
    }

    /**
     * In mode 1 close and flush do nothing, and the Buffer stays open.
     */
    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 1:
                return;
            default:
                // OutputStream's own close and flush do nothing, so ByteBuffer mode leaves the
                // buffer usable too.
                super.close();
                return;
        }
    }

    @Override
    public final void flush() throws IOException {
        switch (this.mode) {
            case 1:
                return;
            default:
                super.flush();
                return;
        }
    }
}
