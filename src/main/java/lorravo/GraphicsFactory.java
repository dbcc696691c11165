/*
 * Static helpers that build a Typeface.Builder from a file descriptor and an AdaptiveIconDrawable
 * from a background and a foreground layer. The warmUp and reset methods have empty bodies, so
 * calling them has no effect.
 */
package lorravo;

import android.graphics.Typeface;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import java.io.FileDescriptor;

/**
 * Wraps constructors of framework classes added in API 26.
 */
public abstract class GraphicsFactory {
    public static android.graphics.Typeface.Builder createTypefaceBuilder(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    public static AdaptiveIconDrawable createAdaptiveIcon(Drawable background, Drawable foreground) {
        return new AdaptiveIconDrawable(background, foreground);
    }

    public static void warmUp() {
    }

    public static void reset() {
    }
}
