// Stand-in for the JNode HFS+ file-system type (libaums-javafs registers it; JNode is not served), under
// the name FileSourceFactory registers: volume header signature "H+" (or "HX") at byte 1024.
package epsilonfs;

import org.jnode.driver.block.BlockDeviceAPI;
import org.jnode.fs.standin.StandInFsDriver;

public final class EpsilonFsDriver extends StandInFsDriver {
    public EpsilonFsDriver() {
        super("HFS+");
    }

    @Override
    protected boolean recognises(byte[] b, BlockDeviceAPI device) {
        return ascii(b, 1024, "H+") || ascii(b, 1024, "HX");
    }
}
