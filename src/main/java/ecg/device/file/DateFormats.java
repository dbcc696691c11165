package ecg.device.file;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Shared date formats: server times and the time-of-day labels of the ECG playback. */
public final class DateFormats {
    /** Server times such as "2024-01-01 08:00:00". */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /** Time-of-day labels such as "08:00:05". */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    private DateFormats() {
    }

    /** For example 330 gives "00:05:30". */
    public static String formatDuration(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
