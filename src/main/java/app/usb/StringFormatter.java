package app.usb;

/**
 * String building helper: appends two parts to a builder and returns the whole text.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String append(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
