// Part of the BluetoothKit stand-in (com.inuker.bluetooth.library, not served): a plain stand-in for the
// ECG recorder (a real device can't be had here), which BluetoothClient "sees" when it is in range.
// It advertises its name (starting with "YM"), offers the Nordic UART service (write 6e400002, notify
// 6e400003) and speaks the recorder's 14-byte frames, AA <cmd> d0..d9 <sum> CC:
//  - answers the version query (0x24) with AA 24 <major> <minor> <patch> ... CC;
//  - answers a set-time frame (0x20) with a 0x20 frame echoing its payload;
//  - once subscribed, sends its status (0x17: battery %, storage %) at once and every 2 s, and streams
//    25 frames a second of 10 samples each (250 samples/s, 8-bit, baseline 128): command 0x40..0x4A
//    (rolling) with the leads on, 0x30 with a flat line when the leads are off.
// The waveform is generated: P, Q, R, S and T waves (Gaussians; R 1 mV, about 51 units) repeating at
// the heart rate it is given. Timing uses the main looper (so Robolectric's clock drives it).
package com.inuker.bluetooth.library.sim;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class EcgRecorder {
    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    public static final int SAMPLE_RATE = 250;
    private static final int SAMPLES_PER_FRAME = 10;
    private static final long FRAME_MS = 1000L * SAMPLES_PER_FRAME / SAMPLE_RATE; // 40 ms
    private static final long STATUS_MS = 2000;
    private static final double UNITS_PER_MV = 1000 / 19.582; // 0.19582 mm per unit at 10 mm/mV

    // wave: offset from the R peak (s), width (s), amplitude (mV)
    private static final double[][] WAVES = {
            {-0.16, 0.025, 0.12},  // P
            {-0.028, 0.010, -0.12}, // Q
            {0.0, 0.011, 1.0},     // R
            {0.028, 0.010, -0.25}, // S
            {0.25, 0.045, 0.3},    // T (moved with the rate, see sample())
    };

    private static final List<EcgRecorder> IN_RANGE = new CopyOnWriteArrayList<>();

    private final String name;
    private final String address;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random noise = new Random(1);

    private volatile int heartRate;
    private volatile boolean leadsOff;
    private volatile int battery = 85;
    private volatile int storage = 60;
    private volatile int rssi = -60;
    private final int[] version = {1, 0, 5};

    private Consumer<byte[]> link;
    private boolean streaming;
    private double phase;        // position within the current beat, 0..1
    private int frameCounter;
    private long lastStatus;

    public EcgRecorder(String name, String address, int heartRate) {
        this.name = name;
        this.address = address;
        this.heartRate = heartRate;
    }

    // ---- what a test (or a demo) hands the recorder ----

    /** Puts the recorder in range of every BluetoothClient's scans and connects. */
    public static void putInRange(EcgRecorder recorder) {
        IN_RANGE.add(recorder);
    }

    public static void removeFromRange(EcgRecorder recorder) {
        recorder.detach();
        IN_RANGE.remove(recorder);
    }

    public static void clearRange() {
        for (EcgRecorder r : IN_RANGE) {
            removeFromRange(r);
        }
    }

    public static List<EcgRecorder> inRange() {
        return IN_RANGE;
    }

    public static EcgRecorder find(String address) {
        for (EcgRecorder r : IN_RANGE) {
            if (r.address.equalsIgnoreCase(address)) {
                return r;
            }
        }
        return null;
    }

    public void setHeartRate(int bpm) {
        heartRate = bpm;
    }

    public void setLeadsOff(boolean off) {
        leadsOff = off;
    }

    public void setBattery(int percent) {
        battery = percent;
    }

    public void setStorage(int percent) {
        storage = percent;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    // ---- the link, used by BluetoothClient ----

    /** A central connected: notifications go to link once subscribed. */
    public synchronized void attach(Consumer<byte[]> link) {
        this.link = link;
    }

    public synchronized boolean isAttached() {
        return link != null;
    }

    /** The central subscribed to the notify characteristic: status now, then the stream. */
    public synchronized void subscribe() {
        if (link == null || streaming) {
            return;
        }
        streaming = true;
        sendStatus();
        handler.postDelayed(this::tick, FRAME_MS);
    }

    public synchronized void detach() {
        link = null;
        streaming = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** A frame the central wrote to the write characteristic. */
    public synchronized void receive(byte[] frame) {
        if (frame == null || frame.length < 14 || (frame[0] & 0xFF) != 0xAA || (frame[13] & 0xFF) != 0xCC) {
            return;
        }
        int cmd = frame[1] & 0xFF;
        if (cmd == 0x24) {
            byte[] reply = frame(0x24);
            reply[2] = (byte) version[0];
            reply[3] = (byte) version[1];
            reply[4] = (byte) version[2];
            send(reply);
        } else if (cmd == 0x20) {
            byte[] reply = frame(0x20);
            System.arraycopy(frame, 2, reply, 2, 10);
            send(reply);
        }
    }

    private synchronized void tick() {
        if (!streaming) {
            return;
        }
        byte[] out = frame(leadsOff ? 0x30 : 0x40 + frameCounter % 11);
        for (int i = 0; i < SAMPLES_PER_FRAME; i++) {
            out[2 + i] = (byte) nextSample();
        }
        frameCounter++;
        send(out);
        lastStatus += FRAME_MS;
        if (lastStatus >= STATUS_MS) {
            lastStatus = 0;
            sendStatus();
        }
        if (streaming) {
            handler.postDelayed(this::tick, FRAME_MS);
        }
    }

    private void sendStatus() {
        byte[] status = frame(0x17);
        status[2] = (byte) Math.max(0, Math.min(100, battery));
        status[3] = (byte) Math.max(0, Math.min(100, storage));
        send(status);
    }

    private int nextSample() {
        int bpm = Math.max(20, Math.min(250, heartRate));
        double rr = 60.0 / bpm;
        phase += 1.0 / (SAMPLE_RATE * rr);
        if (phase >= 1) {
            phase -= 1;
        }
        if (leadsOff) {
            return 128;
        }
        return Math.max(0, Math.min(255, 128 + (int) Math.round(sample(phase * rr, rr) * UNITS_PER_MV)
                + noise.nextInt(3) - 1));
    }

    /** The ECG in mV, t seconds into a beat of length rr; the R peak sits at 0.3 s (or 0.4 rr). */
    static double sample(double t, double rr) {
        double rAt = Math.min(0.3, 0.4 * rr);
        double value = 0;
        for (int w = 0; w < WAVES.length; w++) {
            double offset = WAVES[w][0];
            if (w == WAVES.length - 1) {
                offset *= Math.sqrt(rr / 0.8); // QT shortens with the rate
            }
            double d = t - (rAt + offset);
            d -= rr * Math.floor(d / rr + 0.5); // nearest repetition
            double width = WAVES[w][1];
            value += WAVES[w][2] * Math.exp(-d * d / (2 * width * width));
        }
        return value;
    }

    private static byte[] frame(int cmd) {
        byte[] f = new byte[14];
        f[0] = (byte) 0xAA;
        f[1] = (byte) cmd;
        f[13] = (byte) 0xCC;
        return f;
    }

    private void send(byte[] f) {
        int sum = 0;
        for (int i = 1; i <= 11; i++) {
            sum += f[i] & 0xFF;
        }
        f[12] = (byte) sum;
        Consumer<byte[]> l = link;
        if (l != null) {
            l.accept(f);
        }
    }
}
