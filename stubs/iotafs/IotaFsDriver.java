// Stand-in for the JNode ISO9660 file-system type (libaums-javafs registers it; JNode is not served),
// under the name FileSourceFactory registers: a primary volume descriptor (type 1, "CD001") at sector 16
// (byte 32768, beyond the first bytes it is handed, so it reads the device).
package iotafs;

import org.jnode.driver.block.BlockDeviceAPI;
import org.jnode.fs.standin.StandInFsDriver;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class IotaFsDriver extends StandInFsDriver {
    public IotaFsDriver() {
        super("ISO9660");
    }

    @Override
    protected boolean recognises(byte[] b, BlockDeviceAPI device) throws IOException {
        if (device.getLength() < 32768 + 2048) {
            return false;
        }
        ByteBuffer descriptor = ByteBuffer.allocate(2048);
        device.read(32768, descriptor);
        byte[] d = descriptor.array();
        return d[0] == 1 && ascii(d, 1, "CD001");
    }
}
