/*
 * Wraps one font load as a Callable so it can be queued on an executor: it captures the cache key,
 * context, request and style, and each call runs FontLoader.loadFont with them. The mode picks the
 * error handling: mode 0 lets any exception from the load propagate to the caller, while every
 * other mode turns a thrown Throwable into a FontResult with status -3.
 */
package app.font;

import androidx.core.provider.FontRequest;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FontCallable implements Callable {
    public final int mode;
    public final int style;
    public final String key;
    public final FontRequest request;
    public final Context context;

    public FontCallable(String key, Context context, FontRequest request, int style, int mode) {
        this.mode = mode;
        this.key = key;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    public final FontResult load() {
        int mode = this.mode;
        String key = this.key;
        Context context = this.context;
        int style = this.style;
        FontRequest request = this.request;
        // Only the default branch guards the load, so a mode 0 failure still escapes from this
        // method.
        switch (mode) {
            case 0:
                return FontLoader.loadFont(key, context, request, style);
            default:
                try {
                    return FontLoader.loadFont(key, context, request, style);
                } catch (Throwable e) {
                    return new FontResult(-3);
                }
        }
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        String key = this.key;
        Context context = this.context;
        int style = this.style;
        FontRequest request = this.request;
        switch (mode) {
            case 0:
                return FontLoader.loadFont(key, context, request, style);
            default:
                // Non-zero modes go through load(), whose default branch supplies the catch-all.
                return load();
        }
    }
}
