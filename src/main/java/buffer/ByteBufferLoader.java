package buffer;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import org.jnode.driver.Device;
import org.jnode.driver.block.BlockDeviceAPI;
import org.jnode.driver.block.FSBlockDeviceAPI;

import java.io.InputStream;

import me.jahnen.libaums.core.driver.BlockDeviceDriver;
import me.jahnen.libaums.core.partition.PartitionTableEntry;

public final class ByteBufferLoader extends Device {
    public ByteBufferLoader(BlockDeviceDriver store, PartitionTableEntry descriptor) {
        super("");
        BufferDataSource bufferDataSource = new BufferDataSource(store, descriptor);
        // Both interface keys map to the same data source instance.
        registerAPI(FSBlockDeviceAPI.class, bufferDataSource);
        registerAPI(BlockDeviceAPI.class, bufferDataSource);
    }

    public ByteBufferLoader(Context context, int i) {
        // Only i equal to 1 selects InputStream; every other value selects ParcelFileDescriptor.
        // Same arguments as Glide's (unused) QMediaStoreUriLoader.Factory(Context, Class); Device takes
        // only an id, so the selected class names the device.
        super((i != 1 ? ParcelFileDescriptor.class : InputStream.class).getName());
    }
}
