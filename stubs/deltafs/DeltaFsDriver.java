// Stand-in for the JNode FAT12/16 (fat) file-system type (libaums-javafs registers it; JNode is not served), under
// the name FileSourceFactory registers: file-system type "FAT12   " or "FAT16   " at byte 54 of the boot sector and the 55 AA boot signature.
package deltafs;

import org.jnode.driver.block.BlockDeviceAPI;
import org.jnode.fs.standin.StandInFsDriver;

public final class DeltaFsDriver extends StandInFsDriver {
    public DeltaFsDriver() {
        super("FAT12/16 (fat)");
    }

    @Override
    protected boolean recognises(byte[] b, BlockDeviceAPI device) {
        return (ascii(b, 54, "FAT12   ") || ascii(b, 54, "FAT16   ")) && bootSignature(b);
    }
}
