package numeric;

/**
 * scale(spacing, count, side, parts) = (side - spacing * count) / parts, e.g. the dot radius of
 * app.header.BallPulseHeader.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static float scale(float spacing, float count, float side, float parts) {
        return (side - spacing * count) / parts;
    }
}
