/*
 * Renders one page as a two-argument suspend lambda: apply copies the task onto the given
 * continuation and runs invokeSuspend at once. invokeSuspend renders through the shared
 * PageRenderer, then posts the result to a new main-dispatcher scope. The renderer's render, size
 * and close methods are synchronized on the same instance, so this render waits behind any other
 * call in progress.
 */
package pdf.view;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import functions.BiFunction;

/** Renders a page into a bitmap off the main thread, then reports (done, index, bitmap) on it. */
public final class PageRenderTask extends SuspendLambda implements BiFunction {
    public final PageRenderer renderer;
    public final int index;
    public final Bitmap bitmap;
    public final PageRenderCallback callback;

    public PageRenderTask(PageRenderer renderer, int index, Bitmap bitmap, PageRenderCallback callback, Continuation continuation) {
        super(2, continuation);
        this.renderer = renderer;
        this.index = index;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageRenderTask(renderer, index, bitmap, callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // False when index is outside 0..pageCount-1; the page is drawn into bitmap and cached
        // under index only when true.
        final boolean done = renderer.renderPage(index, bitmap);
        // Not awaited: invokeSuspend returns Unit straight away and the callback runs later on the
        // main thread. A failed render hands it null rather than the untouched bitmap.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (BiFunction) (scope, cont) -> callback.apply(done, index, done ? bitmap : null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        PageRenderTask task = (PageRenderTask) create((CoroutineScope) obj, (Continuation) obj2);
        return task.invokeSuspend(Unit.INSTANCE);
    }
}
