package color;

/**
 * CIE xy chromaticity of a white point (MaterialUtils' illuminant constants).
 */
public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
