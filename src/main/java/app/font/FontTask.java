/*
 * Runnable that performs one of several deferred actions chosen by type, with target, source and
 * payload reinterpreted per type. Type 2 runs a Callable on the current thread and then posts a
 * type-1 task to the Handler held in target, which hands the result to a Consumer on that
 * handler's thread; types 0 and 1 are delivery steps, and the default type attaches a view through
 * a LayoutUpdater.
 */
package app.font;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;

import layout.LayoutUpdater;

import java.util.concurrent.Callable;

public final class FontTask implements Runnable {
    public final Object target;
    public final Object source;
    public final Object payload;
    public final int type;

    public FontTask(Object target, Object source, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.source = source;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object target = this.target;
        final Object payload = this.payload;
        final Object source = this.source;
        switch (type) {
            case 0:
                final Typeface typeface = (Typeface) payload;
                // source is the font callback; nothing is applied when it is null.
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) source;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(typeface);
                    return;
                }
                return;
            case 1:
                ((Consumer) source).accept(payload);
                return;
            case 2:
                // An exception from the callable is swallowed and the result stays null, so the
                // consumer is still called, with null.
                Object result = null;
                try {
                    result = ((Callable) source).call();
                } catch (Exception e) {
                }
                final Consumer resultCallback = (Consumer) payload;
                ((Handler) target).post(new FontTask(this, resultCallback, result, 1));
                return;
            case 3:
                if (((View) payload) != null) {
                    target.getClass();
                    return;
                }
                return;
            default:
                ((LayoutUpdater) target).attachView((View) source, (FrameLayout) payload);
                return;
        }
    }
}
