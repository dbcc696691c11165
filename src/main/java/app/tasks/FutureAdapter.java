package app.tasks;

import java.util.concurrent.CompletableFuture;

import deferred.StepTask;

/** As CallbackToFutureAdapter.getFuture does: getFuture(resolver) hands the resolver a fresh future's completer. */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static CompletableFuture getFuture(StepTask resolver) {
        CompletableFuture future = new CompletableFuture();
        resolver.attachCompleter(future);
        return future;
    }
}
