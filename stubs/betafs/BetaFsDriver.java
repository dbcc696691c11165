// Stand-in for the JNode exFAT file-system type (libaums-javafs registers it; JNode is not served), under
// the name FileSourceFactory registers: file-system name "EXFAT   " at byte 3 and the 55 AA boot signature.
package betafs;

import org.jnode.driver.block.BlockDeviceAPI;
import org.jnode.fs.standin.StandInFsDriver;

public final class BetaFsDriver extends StandInFsDriver {
    public BetaFsDriver() {
        super("exFAT");
    }

    @Override
    protected boolean recognises(byte[] b, BlockDeviceAPI device) {
        return ascii(b, 3, "EXFAT   ") && bootSignature(b);
    }
}
