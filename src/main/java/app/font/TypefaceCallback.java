package app.font;

import android.graphics.Typeface;

/** Receives a loaded typeface (TaskRunner case 13). */
public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
