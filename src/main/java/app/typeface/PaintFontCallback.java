/*
 * Wraps a caller's callback for TextAppearance.applyFont: when the font arrives, it is first
 * applied to the stored TextPaint through applyToPaint, then the caller is told. A failure is
 * passed straight on and leaves the paint with the fallback typeface that applyFont set before the
 * request.
 */
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintFontCallback extends TextAppearanceFontCallback {
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;
    public final TextAppearance appearance;
    public final Context context;

    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontWasSynchronouslyRetrieved) {
        appearance.applyToPaint(context, paint, typeface);
        callback.onFontRetrieved(typeface, fontWasSynchronouslyRetrieved);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }
}
