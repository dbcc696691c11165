// Stand-in for JNode's FSBlockDeviceAPI (org.jnode.driver.block), a library no registry serves:
// the block device API of a device that holds a file system.
package org.jnode.driver.block;

public interface FSBlockDeviceAPI extends BlockDeviceAPI {
}
