/*
 * Ends a FontHolder's pending font refresh once loading finishes. Both outcomes clear the
 * refreshing state of the holder's FontCacheHolder, unless cancelled is set or the typeface is no
 * longer the current one. A failure checks the typeface given at construction, while a success
 * checks the one just retrieved.
 */
package app.typeface;

import android.graphics.Typeface;

import app.view.FontHolder;

import app.font.FontCacheHolder;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontApplyCallback extends TextAppearanceFontCallback {
    public boolean cancelled;
    public final Typeface typeface;
    public final FontHolder holder;

    public FontApplyCallback(FontHolder holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int code) {
        if (!this.cancelled && ((FontCacheHolder) this.holder.cacheHolder).isTypefaceCurrent(this.typeface)) {
            ((FontCacheHolder) this.holder.cacheHolder).setRefreshing(false);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontWasSynchronouslyRetrieved) {
        if (!this.cancelled && ((FontCacheHolder) this.holder.cacheHolder).isTypefaceCurrent(typeface)) {
            ((FontCacheHolder) this.holder.cacheHolder).setRefreshing(false);
        }
    }
}
