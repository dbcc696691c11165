package buffer;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import androidx.appcompat.app.e0_2;

import java.io.InputStream;

import u8.c_2;

public final class ByteBufferLoader extends e0_2 {
    public ByteBufferLoader(o8.b_2 store, c_2 descriptor) {
        super("");
        BufferDataSource bufferDataSource = new BufferDataSource(store, descriptor);
        // Both interface keys map to the same data source instance.
        i(w9.b_2.class, bufferDataSource);
        i(w9.a_2.class, bufferDataSource);
    }

    public ByteBufferLoader(Context context, int i) {
        // Only i equal to 1 selects InputStream; every other value selects ParcelFileDescriptor.
        super(context, i != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
