/*
 * Returns a new typeface whose weight is shifted by the configuration's fontWeightAdjustment. It
 * returns null below API 31, when the adjustment is unset (MAX_VALUE) or zero, or when the
 * typeface is null.
 */
package typography;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

/**
 * Applies the system font-weight adjustment (API 31+) to a typeface (Material's
 * TypefaceUtils.maybeCopyWithFontWeightAdjustment). Returns null when nothing changes.
 */
public final class FontCompat {
    private FontCompat() {
    }

    public static Typeface applyConfiguration(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31
                && configuration.fontWeightAdjustment != Integer.MAX_VALUE
                && configuration.fontWeightAdjustment != 0
                && typeface != null) {
            int weight = typeface.getWeight() + configuration.fontWeightAdjustment;
            // Clamps the weight to 1..1000; for example, 700 plus an adjustment of 400 gives 1100,
            // which becomes 1000.
            weight = Math.max(1, Math.min(1000, weight));
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
