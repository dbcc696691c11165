// Stand-in for the JNode HFS wrapper file-system type (libaums-javafs registers it; JNode is not served), under
// the name FileSourceFactory registers: HFS master directory block "BD" at byte 1024 with an embedded "H+" volume at 1024 + 0x7C.
package zetafs;

import org.jnode.driver.block.BlockDeviceAPI;
import org.jnode.fs.standin.StandInFsDriver;

public final class ZetaFsDriver extends StandInFsDriver {
    public ZetaFsDriver() {
        super("HFS wrapper");
    }

    @Override
    protected boolean recognises(byte[] b, BlockDeviceAPI device) {
        return ascii(b, 1024, "BD") && ascii(b, 1024 + 0x7C, "H+");
    }
}
