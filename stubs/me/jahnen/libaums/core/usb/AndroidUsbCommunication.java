// Stand-in for libaums' AndroidUsbCommunication (me.jahnen.libaums.core.usb), a library no registry
// serves under this package: opens the device and claims its interface; subclasses do the transfers on
// deviceConnection.
package me.jahnen.libaums.core.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;

public abstract class AndroidUsbCommunication implements UsbCommunication {
    protected final UsbDevice usbDevice;
    protected final UsbInterface usbInterface;
    protected final UsbEndpoint outEndpoint;
    protected final UsbEndpoint inEndpoint;
    protected UsbDeviceConnection deviceConnection;

    protected AndroidUsbCommunication(UsbManager usbManager, UsbDevice usbDevice, UsbInterface usbInterface,
                                      UsbEndpoint outEndpoint, UsbEndpoint inEndpoint) throws IOException {
        this.usbDevice = usbDevice;
        this.usbInterface = usbInterface;
        this.outEndpoint = outEndpoint;
        this.inEndpoint = inEndpoint;
        deviceConnection = usbManager.openDevice(usbDevice);
        if (deviceConnection == null) {
            throw new IOException("deviceConnection is null!");
        }
        if (!deviceConnection.claimInterface(usbInterface, true)) {
            throw new IOException("could not claim interface!");
        }
    }

    @Override
    public void close() {
        if (deviceConnection != null) {
            deviceConnection.releaseInterface(usbInterface);
            deviceConnection.close();
            deviceConnection = null;
        }
    }
}
