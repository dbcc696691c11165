/*
 * Delivers a page that PageRenderer already has in its cache, as a two-argument suspend lambda.
 * apply builds a fresh copy bound to the given continuation and runs invokeSuspend at once, which
 * passes the stored index and bitmap to the callback without rendering anything.
 */
package pdf.view;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import functions.BiFunction;

/** Hands an already rendered page to the callback (run on the main thread). */
public final class CachedPageDelivery extends SuspendLambda implements BiFunction {
    public final PageRenderCallback callback;
    public final int index;
    public final Bitmap bitmap;

    public CachedPageDelivery(PageRenderCallback callback, int index, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.index = index;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CachedPageDelivery(callback, index, bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, before the callback is reached.
        ResultKt.throwOnFailure(obj);
        // The flag is fixed at TRUE, unlike PageRenderTask, which reports false for an index
        // outside the document.
        callback.apply(Boolean.TRUE, index, bitmap);
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CachedPageDelivery task = (CachedPageDelivery) create((CoroutineScope) obj, (Continuation) obj2);
        return task.invokeSuspend(Unit.INSTANCE);
    }
}
