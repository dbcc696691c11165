package blockcache;

import java.io.IOException;

import p9.h_2;

import z9.g_2;

/**
 * One cached block of bytes tied to a storage offset.
 */
public final class CacheBlock {
    public static final h_2 logger = h_2.r(CacheBlock.class);
    public byte[] data;
    public boolean dirty = false;
    public final long offset;
    public final g_2 storage;

    public CacheBlock(g_2 storage, long offset, byte[] data) {
        this.data = data;
        this.storage = storage;
        this.offset = offset;
    }

    /**
     * Writes data back at offset only when dirty; a clean block causes no storage write.
     */
    public final void flush() throws IOException {
        if (this.dirty) {
            byte[] bArr = this.data;
            this.storage.q(this.offset, bArr, true);
            logger.d("BLOCK FLUSHED FROM CACHE");
        }
    }
}
