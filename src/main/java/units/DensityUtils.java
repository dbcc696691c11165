package units;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the system density, rounded to the nearest pixel.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
