/*
 * Fetches one page's size as a two-argument suspend lambda: apply copies the task onto the given
 * continuation and runs invokeSuspend. invokeSuspend asks the shared PageRenderer for the size,
 * then posts the Size to a new main-dispatcher scope.
 */
package pdf.view;

import android.util.Size;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import functions.BiFunction;
import kotlin.coroutines.EmptyCoroutineContext;

/** Reads a page's size off the main thread, then hands it to the callback on the main thread. */
public final class PageSizeTask extends SuspendLambda implements BiFunction {
    public final PageRenderer renderer;
    public final int index;
    public final PageSizeCallback callback;

    public PageSizeTask(PageRenderer renderer, int index, PageSizeCallback callback, Continuation continuation) {
        super(2, continuation);
        this.renderer = renderer;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageSizeTask(renderer, index, callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The first call for an index opens and closes the page to read its width and height;
        // later calls return the stored Size. Both paths hold the renderer's lock, so this waits
        // behind any render in progress.
        final Size size = renderer.getPageSize(index);
        // Not awaited: the callback runs on the main thread after invokeSuspend has already
        // returned.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (BiFunction) (scope, cont) -> callback.apply(size));
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        PageSizeTask task = (PageSizeTask) create((CoroutineScope) obj, (Continuation) obj2);
        return task.invokeSuspend(Unit.INSTANCE);
    }
}
