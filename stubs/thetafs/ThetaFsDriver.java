// Stand-in for the JNode XFS file-system type (libaums-javafs registers it; JNode is not served), under
// the name FileSourceFactory registers: superblock magic "XFSB" at byte 0.
package thetafs;

import org.jnode.driver.block.BlockDeviceAPI;
import org.jnode.fs.standin.StandInFsDriver;

public final class ThetaFsDriver extends StandInFsDriver {
    public ThetaFsDriver() {
        super("XFS");
    }

    @Override
    protected boolean recognises(byte[] b, BlockDeviceAPI device) {
        return ascii(b, 0, "XFSB");
    }
}
