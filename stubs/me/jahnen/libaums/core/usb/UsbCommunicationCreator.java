// Stand-in for libaums' UsbCommunicationCreator (me.jahnen.libaums.core.usb), a library no registry serves
// under this package.
package me.jahnen.libaums.core.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;

public interface UsbCommunicationCreator {
    UsbCommunication create(UsbManager usbManager, UsbDevice usbDevice, UsbInterface usbInterface,
                            UsbEndpoint outEndpoint, UsbEndpoint inEndpoint) throws IOException;
}
