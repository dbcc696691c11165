// Stand-in for the JNode NTFS file-system type (libaums-javafs registers it; JNode is not served), under
// the name FileSourceFactory registers: OEM id "NTFS    " at byte 3 and the 55 AA boot signature.
package alphafs;

import org.jnode.driver.block.BlockDeviceAPI;
import org.jnode.fs.standin.StandInFsDriver;

public final class AlphaFsDriver extends StandInFsDriver {
    public AlphaFsDriver() {
        super("NTFS");
    }

    @Override
    protected boolean recognises(byte[] b, BlockDeviceAPI device) {
        return ascii(b, 3, "NTFS    ") && bootSignature(b);
    }
}
