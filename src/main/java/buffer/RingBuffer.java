package buffer;

import android.util.Log;

/**
 * Byte ring buffer for BLE notification bytes. BleManager writes into {@link #data} itself and
 * reads whole frames through {@link #read(int)}. Equal indices mean empty; one slot always stays
 * unused, so a full buffer never looks empty.
 */
public final class RingBuffer {
    public Object data;
    public int capacity;
    public int readIndex;
    public int writeIndex;
    public Object lastError;

    public RingBuffer() {
        this(1024);
    }

    public RingBuffer(int capacity) {
        this.capacity = capacity;
        this.data = new byte[capacity];
        this.lastError = "";
    }

    /** Bytes between readIndex and writeIndex, counting across the end of the array. */
    public int available() {
        if (data == null) {
            return 0;
        }
        return writeIndex >= readIndex ? writeIndex - readIndex : capacity - (readIndex - writeIndex);
    }

    /** Consumes n bytes, or returns null (with lastError set) when fewer are buffered. */
    public byte[] read(int n) {
        if (n > capacity) {
            lastError = "RB_Read_X err, read size error!!";
            Log.d("TCPRingBuffer", (String) lastError);
            return null;
        }
        int available = available();
        if (available <= 0 || n > available) {
            lastError = "RB_Read_X err, buffer is empty or null!!";
            Log.d("TCPRingBuffer", (String) lastError);
            return null;
        }
        byte[] out = new byte[n];
        if (readIndex + n < capacity) {
            System.arraycopy((byte[]) data, readIndex, out, 0, n);
            readIndex += n;
        } else {
            int firstPart = capacity - readIndex;
            System.arraycopy((byte[]) data, readIndex, out, 0, firstPart);
            System.arraycopy((byte[]) data, 0, out, firstPart, n - firstPart);
            readIndex = n - firstPart;
        }
        return out;
    }
}
