/*
 * Part of the stand-in backend (see StubServer): the analysis of an uploaded short ECG. The real service's
 * analysis can't be had; these are simple, stated rules on 8-bit samples at 250 per second (baseline 128):
 * - a beat is a peak of the signal less its 0.2 s moving average that rises above half of the highest such peak,
 *   at least 0.25 s after the previous beat;
 * - each interval between beats gives an instantaneous heart rate 60000 / RR(ms): its average, highest and lowest
 *   (with the time of the beat) are hravg, hrmax and hrmin; hrData lists them;
 * - counts: bradycardia beats < 60 bpm (extreme < 40), tachycardia beats > 100 bpm (extreme > 150), pauses RR > 2 s;
 *   rhythms these rules can't tell (PVC, AF) count 0;
 * - healthIndex = 100 less 2 per abnormal beat (brady, tachy or pause), at least 0; fatigueIndex = the spread of the
 *   RR intervals (standard deviation in ms) / 10, to one decimal.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class EcgAnalysis {
    static final int RATE = 250;

    private EcgAnalysis() {
    }

    /** The sample indexes of the beats. */
    static List<Integer> beats(int[] samples) {
        int window = RATE / 5;
        double[] signal = new double[samples.length];
        double sum = 0;
        for (int i = 0; i < samples.length; i++) {
            sum += samples[i] - (i >= window ? samples[i - window] : 0);
            signal[i] = samples[i] - sum / Math.min(i + 1, window);
        }
        double max = 0;
        for (double v : signal) {
            max = Math.max(max, v);
        }
        List<Integer> beats = new ArrayList<>();
        for (int i = 1; i < signal.length - 1; i++) {
            boolean peak = signal[i] > max / 2 && signal[i] >= signal[i - 1] && signal[i] > signal[i + 1];
            if (peak && (beats.isEmpty() || i - beats.get(beats.size() - 1) >= RATE / 4)) {
                beats.add(i);
            }
        }
        return beats;
    }

    static JsonObject analyse(int[] samples, long startMillis) {
        List<Integer> beats = beats(samples);
        JsonObject r = new JsonObject();
        int n = Math.max(0, beats.size() - 1);
        int max = 0;
        int min = n == 0 ? 0 : Integer.MAX_VALUE;
        int maxAt = 0;
        int minAt = 0;
        int brady = 0, exBrady = 0, tachy = 0, exTachy = 0, pauses = 0, longestPause = 0, pauseAt = 0;
        double rrSum = 0;
        double rrSquares = 0;
        StringBuilder hrData = new StringBuilder("[");
        for (int i = 1; i < beats.size(); i++) {
            int rr = (beats.get(i) - beats.get(i - 1)) * 1000 / RATE;
            int hr = 60000 / rr;
            rrSum += rr;
            rrSquares += (double) rr * rr;
            hrData.append(i > 1 ? "," : "").append(hr);
            if (hr > max) {
                max = hr;
                maxAt = beats.get(i);
            }
            if (hr < min) {
                min = hr;
                minAt = beats.get(i);
            }
            brady += hr < 60 ? 1 : 0;
            exBrady += hr < 40 ? 1 : 0;
            tachy += hr > 100 ? 1 : 0;
            exTachy += hr > 150 ? 1 : 0;
            if (rr > 2000) {
                pauses++;
                if (rr > longestPause) {
                    longestPause = rr;
                    pauseAt = beats.get(i);
                }
            }
        }
        double rrMean = n == 0 ? 0 : rrSum / n;
        double sd = n == 0 ? 0 : Math.sqrt(Math.max(0, rrSquares / n - rrMean * rrMean));
        r.addProperty("beatscount", beats.size());
        r.addProperty("hravg", rrMean == 0 ? 0 : (int) Math.round(60000 / rrMean));
        r.addProperty("hrmax", max);
        r.addProperty("hrmaxat", at(startMillis, maxAt));
        r.addProperty("hrmin", min);
        r.addProperty("hrminat", at(startMillis, minAt));
        r.addProperty("hrhourmax", max);
        r.addProperty("hrhourmin", min);
        r.addProperty("bradycount", brady);
        r.addProperty("exbradycount", exBrady);
        r.addProperty("tachycount", tachy);
        r.addProperty("extachycount", exTachy);
        r.addProperty("pausecount", pauses);
        r.addProperty("pauselongest", longestPause);
        r.addProperty("pauselongestat", pauseAt / RATE); // seconds from the start, as the app's Integer field holds
        for (String zero : new String[] {"afiblongrr1count", "afiblongrr1duration", "afiblongrr2count",
            "afiblongrr2duration", "pvccount", "pvcbigcount", "pvctrigcount", "pvccouplecount", "pvccouplemaxhr",
            "pvccoupleminhr", "pvcruncount", "pvcrunmaxhr", "pvcrunminhr", "pvcisolatecount", "pvcrunlongest",
            "bradyminhr", "exbradyminhr", "tachymaxhr", "extachymaxhr", "pmVpaced", "pmApaced", "pmAvpaced",
            "pvccouplemaxhrat", "pvccoupleminhrat", "pvcrunmaxhrat", "pvcrunminhrat", "pvcrunlongestat"}) {
            r.addProperty(zero, 0);
        }
        r.addProperty("bradyminhr", brady > 0 ? min : 0);
        r.addProperty("exbradyminhr", exBrady > 0 ? min : 0);
        r.addProperty("tachymaxhr", tachy > 0 ? max : 0);
        r.addProperty("extachymaxhr", exTachy > 0 ? max : 0);
        r.addProperty("healthIndex", Math.max(0, 100 - 2 * (brady + tachy + pauses)));
        r.addProperty("fatigueIndex", Math.round(sd) / 10.0);
        r.addProperty("hrData", hrData.append("]").toString());
        r.addProperty("conclusion", brady + tachy + pauses == 0 ? "窦性心律" : "心律异常");
        r.addProperty("status", "1");
        r.addProperty("type", 0);
        return r;
    }

    private static String at(long startMillis, int sample) {
        return StubServer.time(startMillis + sample * 1000L / RATE);
    }
}
