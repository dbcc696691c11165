package logging;

import android.util.Log;

/** Logs a message followed by a number. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logValue(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }
}
