// Stand-in for libaums' libusb module (me.jahnen.libaums.libusbcommunication.LibusbCommunicationCreator),
// not served: its native libusb can't be had, so the communication it creates does the bulk transfers
// through the platform's UsbDeviceConnection.bulkTransfer.
package me.jahnen.libaums.libusbcommunication;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import me.jahnen.libaums.core.usb.AndroidUsbCommunication;
import me.jahnen.libaums.core.usb.UsbCommunication;
import me.jahnen.libaums.core.usb.UsbCommunicationCreator;

import java.io.IOException;
import java.nio.ByteBuffer;

public class LibusbCommunicationCreator implements UsbCommunicationCreator {
    private static final int TIMEOUT_MS = 5000;

    @Override
    public UsbCommunication create(UsbManager usbManager, UsbDevice usbDevice, UsbInterface usbInterface,
                                   UsbEndpoint outEndpoint, UsbEndpoint inEndpoint) throws IOException {
        return new AndroidUsbCommunication(usbManager, usbDevice, usbInterface, outEndpoint, inEndpoint) {
            @Override
            public int read(ByteBuffer dest) throws IOException {
                byte[] buffer = new byte[dest.remaining()];
                int n = deviceConnection.bulkTransfer(inEndpoint, buffer, buffer.length, TIMEOUT_MS);
                if (n < 0) {
                    throw new IOException("bulk in transfer failed");
                }
                dest.put(buffer, 0, n);
                return n;
            }

            @Override
            public int write(ByteBuffer src) throws IOException {
                byte[] buffer = new byte[src.remaining()];
                src.get(buffer);
                int n = deviceConnection.bulkTransfer(outEndpoint, buffer, buffer.length, TIMEOUT_MS);
                if (n < 0) {
                    throw new IOException("bulk out transfer failed");
                }
                return n;
            }
        };
    }
}
