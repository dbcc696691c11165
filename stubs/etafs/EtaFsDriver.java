// Stand-in for the JNode ext2 file-system type (libaums-javafs registers it; JNode is not served), under
// the name FileSourceFactory registers: superblock magic 0xEF53 (little-endian) at byte 1024 + 56.
package etafs;

import org.jnode.driver.block.BlockDeviceAPI;
import org.jnode.fs.standin.StandInFsDriver;

public final class EtaFsDriver extends StandInFsDriver {
    public EtaFsDriver() {
        super("ext2");
    }

    @Override
    protected boolean recognises(byte[] b, BlockDeviceAPI device) {
        return b.length > 1081 && (b[1080] & 0xFF) == 0x53 && (b[1081] & 0xFF) == 0xEF;
    }
}
