// Stand-in for com.example.algorithm.AlgorithmWrapper (the recorder maker's native ECG algorithm, not
// served). A plain streaming beat detector for 8-bit samples (baseline 128) at 250 samples/s, in the
// manner of Pan-Tompkins: slope (5-point derivative), squared, summed over a 120 ms window; a beat is the
// top of each rise of that energy above 40% of its decaying peak envelope, with a 250 ms refractory time.
// The heart rate is 60 s divided by the mean of the last (up to 8) beat intervals between 0.3 s and 2 s;
// it is 0 until two such intervals are known and again after 3 s without a beat (e.g. leads off).
package com.example.algorithm;

public class AlgorithmWrapper {
    private static final int FS = 250;
    private static final int WINDOW = 30;           // 120 ms integration window
    private static final int REFRACTORY = FS / 4;   // 250 ms
    private static final int MAX_GAP = 3 * FS;      // no beat for 3 s: the rate is unknown again
    private static final double ENVELOPE_DECAY = Math.pow(0.5, 1.0 / (2 * FS)); // halves in 2 s
    private static final double MIN_ENERGY = 400;

    private final int[] history = new int[5];
    private final double[] window = new double[WINDOW];
    private final int[] intervals = new int[8];

    private boolean running;
    private long index;
    private int filled;
    private double windowSum;
    private double envelope;
    private boolean inBeat;
    private double beatMax;
    private long beatMaxIndex;
    private long lastBeat = -1;
    private int intervalCount;
    private int heartRate;

    public void AlgorithmStart() {
        running = true;
        index = 0;
        filled = 0;
        windowSum = 0;
        envelope = 0;
        inBeat = false;
        lastBeat = -1;
        intervalCount = 0;
        heartRate = 0;
        java.util.Arrays.fill(window, 0);
    }

    public void AlgorithmStop() {
        running = false;
    }

    /** Feeds count samples from data; the two extra arguments are unused here (the app passes 0, 0). */
    public void AlgorithmAnalyze(int[] data, int count, short arg1, short arg2) {
        if (!running) {
            AlgorithmStart();
        }
        for (int i = 0; i < count && i < data.length; i++) {
            step(data[i] & 0xFF);
        }
    }

    /** The heart rate in beats per minute, or 0 while unknown. */
    public int AlgorithmGetHR() {
        return heartRate;
    }

    private void step(int sample) {
        System.arraycopy(history, 1, history, 0, history.length - 1);
        history[history.length - 1] = sample;
        filled = Math.min(filled + 1, history.length);
        // 5-point derivative: (2x[n] + x[n-1] - x[n-3] - 2x[n-4]) / 8
        double slope = filled < history.length ? 0
                : (2 * history[4] + history[3] - history[1] - 2 * history[0]) / 8.0;
        double energy = slope * slope;
        int slot = (int) (index % WINDOW);
        windowSum += energy - window[slot];
        window[slot] = energy;
        double integrated = Math.max(windowSum, 0);

        envelope = Math.max(integrated, envelope * ENVELOPE_DECAY);
        double threshold = Math.max(0.4 * envelope, MIN_ENERGY);
        if (!inBeat) {
            if (integrated > threshold && (lastBeat < 0 || index - lastBeat > REFRACTORY)) {
                inBeat = true;
                beatMax = integrated;
                beatMaxIndex = index;
            }
        } else if (integrated > beatMax) {
            beatMax = integrated;
            beatMaxIndex = index;
        } else if (integrated < threshold * 0.5) {
            inBeat = false;
            onBeat(beatMaxIndex);
        }
        if (lastBeat >= 0 && index - lastBeat > MAX_GAP) {
            heartRate = 0;
            intervalCount = 0;
            lastBeat = -1;
        }
        index++;
    }

    private void onBeat(long at) {
        if (lastBeat >= 0) {
            int interval = (int) (at - lastBeat);
            if (interval >= FS * 3 / 10 && interval <= 2 * FS) {
                System.arraycopy(intervals, 1, intervals, 0, intervals.length - 1);
                intervals[intervals.length - 1] = interval;
                intervalCount = Math.min(intervalCount + 1, intervals.length);
                if (intervalCount >= 2) {
                    int sum = 0;
                    for (int i = intervals.length - intervalCount; i < intervals.length; i++) {
                        sum += intervals[i];
                    }
                    heartRate = (int) Math.round(60.0 * FS * intervalCount / sum);
                }
            }
        }
        lastBeat = at;
    }
}
