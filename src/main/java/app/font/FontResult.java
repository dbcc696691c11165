/*
 * Carries the outcome of a font load: either a Typeface with status 0, or a non-zero status with a
 * null typeface.
 */
package app.font;

import android.graphics.Typeface;

public final class FontResult {

    public final Typeface typeface;
    public final int statusCode;

    public FontResult(int statusCode) {
        this.typeface = null;
        this.statusCode = statusCode;
    }

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.statusCode = 0;
    }
}
