/*
 * Lets jnode's file system code use a libaums block device driver: read and write pass the offset
 * and buffer straight to the driver, and getLength() multiplies the partition entry's sector count
 * by the driver's block size.
 */
package buffer;

import java.nio.ByteBuffer;

import me.jahnen.libaums.core.driver.BlockDeviceDriver;
import me.jahnen.libaums.core.partition.PartitionTableEntry;

import org.jnode.driver.block.FSBlockDeviceAPI;

import java.io.IOException;

public final class BufferDataSource implements FSBlockDeviceAPI {
    /**
     * Only its sector count is used, in getLength().
     */
    public final PartitionTableEntry descriptor;
    public final BlockDeviceDriver store;

    public BufferDataSource(BlockDeviceDriver store, PartitionTableEntry descriptor) {
        this.store = store;
        this.descriptor = descriptor;
    }

    @Override
    public final long getLength() {
        // Total size is the partition's sector count times the block size, for example 8 times 512
        // gives 4096.
        return (long) this.descriptor.getTotalNumberOfSectors() * this.store.getBlockSize();
    }

    @Override
    public final void read(long j, ByteBuffer byteBuffer) throws IOException {
        // Any IOException from the driver passes to the caller unchanged.
        this.store.read(j, byteBuffer);
    }

    @Override
    public final void write(long j, ByteBuffer byteBuffer) throws IOException {
        this.store.write(j, byteBuffer);
    }
}
