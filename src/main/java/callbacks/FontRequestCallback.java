package callbacks;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

import app.typeface.TextAppearance;

/**
 * Font-load callback of TextAppearance.requestFont: stores the loaded typeface (with the
 * appearance's style) on the appearance, marks loading done, and reports to the wrapped callback.
 */
public final class FontRequestCallback extends ResourcesCompat.FontCallback {
    public final TextAppearance appearance;
    public final TextAppearanceFontCallback callback;

    public FontRequestCallback(TextAppearance appearance, TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontLoaded = true;
        callback.onFontRetrieved(appearance.typeface, false);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        appearance.fontLoaded = true;
        callback.onFontRetrievalFailed(reason);
    }
}
