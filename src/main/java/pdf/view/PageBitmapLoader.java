/*
 * Shows a drawn page in its list item on the main thread. It sets the delivered bitmap on the page
 * ImageView, or the fallback bitmap when none was delivered. It then fades the image in over 300
 * ms and hides the progress bar.
 */
package pdf.view;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.BiFunction;

import ui.binding.FrameProgressHolder;
import ui.binding.ViewSwitchHolder;

public final class PageBitmapLoader extends SuspendLambda implements BiFunction {
    public final ViewSwitchHolder binding;
    public final Bitmap bitmap;
    public final PageViewHolder holder;
    public final Bitmap placeholder;

    /**
     * Arity 2 matches the scope and continuation arguments that apply receives.
     */
    public PageBitmapLoader(ViewSwitchHolder binding, Bitmap bitmap, Bitmap placeholder, PageViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.bitmap = bitmap;
        this.placeholder = placeholder;
        this.holder = holder;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a fresh instance holding the same captured views and bitmaps.
        return new PageBitmapLoader(this.binding, this.bitmap, this.placeholder, this.holder, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result before any view is touched.
        ResultKt.throwOnFailure(obj);
        ViewSwitchHolder viewSwitchHolder = this.binding;
        ((ImageView) viewSwitchHolder.view).setImageBitmap(this.bitmap != null ? this.bitmap : this.placeholder);
        ImageView imageView = (ImageView) viewSwitchHolder.view;
        Intrinsics.checkNotNullExpressionValue(imageView, "pageView");
        // getClass() here only fails fast with NullPointerException if holder is null.
        this.holder.getClass();
        // Fade the page in and hide its loading indicator.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // Linear interpolation keeps the alpha rising at a constant rate from 0 to 1.
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setDuration(300);
        imageView.startAnimation(alphaAnimation);
        ((FrameProgressHolder) viewSwitchHolder.payload).progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public final Object apply(Object obj, Object obj2) {
        // Creates an instance for the given continuation and runs its body directly. There is no
        // suspension point, so it completes before returning Unit.
        PageBitmapLoader pageBitmapLoader = (PageBitmapLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pageBitmapLoader.invokeSuspend(unit);
        return unit;
    }
}
