package buffer;

import java.nio.ByteBuffer;

import u8.c_2;

public final class BufferDataSource implements w9.b_2 {
    public final c_2 descriptor;
    public final o8.a_2 store;

    public BufferDataSource(o8.b_2 store, c_2 descriptor) {
        this.store = store;
        this.descriptor = descriptor;
    }

    @Override
    public final long c() {
        // Total size is descriptor.b times store.d(), for example 8 times 512 gives 4096.
        return this.descriptor.b * this.store.d();
    }

    /**
     * Both transfer methods pass position and buffer unchanged to store.
     */
    @Override
    public final void a(long j, ByteBuffer byteBuffer) {
        this.store.a(j, byteBuffer);
    }

    @Override
    public final void b(long j, ByteBuffer byteBuffer) {
        this.store.b(j, byteBuffer);
    }
}
