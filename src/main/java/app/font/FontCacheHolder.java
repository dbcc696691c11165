package app.font;

import android.graphics.Typeface;

/**
 * What app.typeface.FontApplyCallback needs of a view holding a font: whether a typeface is still
 * the current one, and clearing the refreshing state.
 */
public interface FontCacheHolder {
    boolean isTypefaceCurrent(Typeface typeface);

    void setRefreshing(boolean refreshing);
}
