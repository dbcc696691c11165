/*
 * Holds the paints and colors for drawing a shadow from one base color. applyShadowColor derives
 * three ARGB variants of that color with alpha 68, 20 and 0 out of 255, and sets the key paint to
 * the first. The constructor applies opaque black (-16777216 is 0xFF000000) before anything else.
 */
package shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final int[] threeColors = new int[3];
    public static final float[] threePositions = {0.0f, 0.5f, 1.0f};
    public static final int[] fourColors = new int[4];
    public static final float[] fourPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    /**
     * Despite the name, this holds a whole ARGB color, as do keyAlpha and spotAlpha.
     */
    public int ambientAlpha;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint keyPaint;
    public int spotAlpha;
    public final Path shadowPath = new Path();
    public int keyAlpha;
    public final Paint clearPaint = new Paint();

    public ShadowPainter() {
        Paint paint = new Paint();
        this.keyPaint = paint;
        applyShadowColor(-16777216);
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; edgePaint is copied from cornerPaint and so shares its
        // flags and fill style.
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        this.edgePaint = new Paint(this.cornerPaint);
    }

    public final void applyShadowColor(int color) {
        this.keyAlpha = ColorUtils.setAlphaComponent(color, 68);
        this.ambientAlpha = ColorUtils.setAlphaComponent(color, 20);
        this.spotAlpha = ColorUtils.setAlphaComponent(color, 0);
        this.keyPaint.setColor(this.keyAlpha);
    }
}
