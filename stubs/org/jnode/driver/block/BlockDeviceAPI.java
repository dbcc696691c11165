// Stand-in for JNode's BlockDeviceAPI (org.jnode.driver.block), a library no registry serves.
package org.jnode.driver.block;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface BlockDeviceAPI {
    /** The size of the device in bytes. */
    long getLength() throws IOException;

    void read(long devOffset, ByteBuffer dest) throws IOException;

    void write(long devOffset, ByteBuffer src) throws IOException;
}
