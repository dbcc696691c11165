/*
 * Moves bulk data to and from a USB device by queueing a UsbRequest on an endpoint, then blocking
 * in requestWait until that same request completes. The read and write methods choose a path by
 * API level: from 26 on, the caller's buffer is queued, and below that, bytes pass through one
 * shared 128 KiB buffer.
 */
package lorravo;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Build;

import java.io.IOException;
import java.nio.ByteBuffer;

import me.jahnen.libaums.core.usb.AndroidUsbCommunication;

/**
 * Bulk communication with a {@link UsbDevice} through {@link UsbRequest}s. From API 26 on the
 * caller's buffer is queued directly, before that an internal buffer is used.
 */
public final class AndroidUsbBulkCommunication extends AndroidUsbCommunication {

  /**
   * Each request is initialized once against the inherited connection and reused for every
   * transfer in its direction.
   */
  public final UsbRequest outRequest;
  public final UsbRequest inRequest;
  /**
   * Staging buffer for the paths below API 26, and its 128 KiB capacity caps one buffered
   * transfer.
   */
  public final ByteBuffer buffer;

  public AndroidUsbBulkCommunication(UsbManager usbManager, UsbDevice usbDevice,
      UsbInterface usbInterface, UsbEndpoint outEndpoint, UsbEndpoint inEndpoint) throws IOException {
    super(usbManager, usbDevice, usbInterface, outEndpoint, inEndpoint);
    outRequest = new UsbRequest();
    outRequest.initialize(deviceConnection, outEndpoint);
    inRequest = new UsbRequest();
    inRequest.initialize(deviceConnection, inEndpoint);

    buffer = ByteBuffer.allocate(128 * 1024);
  }

  @Override
  public final synchronized int read(ByteBuffer dest) throws IOException {
    // Because read and write are both synchronized, only one request of this object is pending at
    // a time, and the shared buffer has only one user.
    return Build.VERSION.SDK_INT >= 26 ? readDirect(dest) : readBuffered(dest);
  }

  @Override
  public final synchronized int write(ByteBuffer src) throws IOException {
    return Build.VERSION.SDK_INT >= 26 ? writeDirect(src) : writeBuffered(src);
  }

  public final int readBuffered(ByteBuffer dest) throws IOException {
    UsbRequest responseRequest = null;

    // Requests exactly dest.remaining() bytes. For a dest at position 10 with limit 522, that is
    // 512, and any request over 128 KiB makes limit throw.
    int read = dest.remaining();
    this.buffer.clear();
    this.buffer.limit(read);

    if (!inRequest.queue(this.buffer, read)) {
      throw new IOException("Error queueing request.");
    } else {
      UsbDeviceConnection conn = deviceConnection;
      responseRequest = conn.requestWait();
      // A different request coming back means this read did not complete, so nothing is copied
      // into dest.
      if (responseRequest != inRequest) {
        throw new IOException("requestWait failed! Request: " + responseRequest);
      } else {
        // The flip makes the bytes before the completion position readable, and that limit is the
        // count this method returns.
        this.buffer.flip();
        dest.put(this.buffer);
        return this.buffer.limit();
      }
    }
  }

  public final int readDirect(ByteBuffer dest) throws IOException {
    UsbRequest responseRequest = null;
    int initialPosition = dest.position();

    if (!inRequest.queue(dest)) {
      throw new IOException("Error queueing request.");
    } else {
      UsbDeviceConnection conn = deviceConnection;
      responseRequest = conn.requestWait();
      if (responseRequest != inRequest) {
        throw new IOException("requestWait failed! Request: " + responseRequest);
      } else {
        // The count is how far dest's position moved while the request ran.
        return dest.position() - initialPosition;
      }
    }
  }

  public final int writeBuffered(ByteBuffer src) throws IOException {
    UsbRequest responseRequest = null;
    int write = src.remaining();
    int initialPosition = src.position();

    this.buffer.clear();
    // Copies all of src into the staging buffer and leaves src at its limit, so an src over 128
    // KiB overflows the buffer.
    this.buffer.put(src);

    if (!outRequest.queue(this.buffer, write)) {
      throw new IOException("Error queueing request.");
    } else {
      UsbDeviceConnection conn = deviceConnection;
      responseRequest = conn.requestWait();
      if (responseRequest != outRequest) {
        throw new IOException("requestWait failed! Request: " + responseRequest);
      } else {
        // Moves src back to its starting point, then forward by the staging buffer's position,
        // which is also the value returned.
        src.position(initialPosition + this.buffer.position());
        return this.buffer.position();
      }
    }
  }

  public final int writeDirect(ByteBuffer src) throws IOException {
    UsbRequest responseRequest = null;
    int initialPosition = src.position();

    if (!outRequest.queue(src)) {
      throw new IOException("Error queueing request.");
    } else {
      UsbDeviceConnection conn = deviceConnection;
      responseRequest = conn.requestWait();
      if (responseRequest != outRequest) {
        throw new IOException("requestWait failed! Request: " + responseRequest);
      }
      return src.position() - initialPosition;
    }
  }

}
