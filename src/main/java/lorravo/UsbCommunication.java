package lorravo;

import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

import transfer.TransferException;

/**
 * Closeable, so callers must close it once they are done with the device.
 */
public interface UsbCommunication extends Closeable {

  /**
   * Reads bytes from the device into the supplied {@link ByteBuffer}.
   *
   * @param dest the destination buffer
   * @return the number of bytes read
   * @throws IOException if the transfer fails
   */
  int read(ByteBuffer dest) throws IOException;

  /**
   * Writes the supplied {@link ByteBuffer} to the device.
   * @param src the source buffer
   * @return the number of bytes sent to the device
   * @throws IOException if the transfer fails
   */
  int write(ByteBuffer src) throws IOException;

  UsbInterface getInterface();

  UsbEndpoint getInEndpoint();

  UsbEndpoint getOutEndpoint();

  /**
   * Raw transfer on an endpoint; failures come back as TransferException, not IOException.
   */
  int bulkTransfer(int endpoint, int timeout, int direction, byte[] transferBuffer, int length)
      throws TransferException;

  /**
   * Clears a halted endpoint, the USB remedy for the stall that StalledEndpointException signals.
   */
  void clearHalt(UsbEndpoint endpoint);
}
