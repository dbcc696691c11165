// Stand-in for the JNode FAT32 (jfat) file-system type (libaums-javafs registers it; JNode is not served), under
// the name FileSourceFactory registers: file-system type "FAT32   " at byte 82 of the boot sector and the 55 AA boot signature.
package gammafs;

import org.jnode.driver.block.BlockDeviceAPI;
import org.jnode.fs.standin.StandInFsDriver;

public final class GammaFsDriver extends StandInFsDriver {
    public GammaFsDriver() {
        super("FAT32 (jfat)");
    }

    @Override
    protected boolean recognises(byte[] b, BlockDeviceAPI device) {
        return ascii(b, 82, "FAT32   ") && bootSignature(b);
    }
}
