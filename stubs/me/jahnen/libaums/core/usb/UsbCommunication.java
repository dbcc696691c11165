// Stand-in for libaums' UsbCommunication (me.jahnen.libaums.core.usb), a library no registry serves
// under this package: bulk transfers with a mass-storage device.
package me.jahnen.libaums.core.usb;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

public interface UsbCommunication extends Closeable {
    int read(ByteBuffer dest) throws IOException;

    int write(ByteBuffer src) throws IOException;
}
