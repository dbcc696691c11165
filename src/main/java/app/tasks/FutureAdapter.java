package app.tasks;

import java.util.concurrent.CompletableFuture;

import deferred.StepTask;

/** CallbackToFutureAdapter.getFuture under the name TaskRunner uses: j(resolver) hands the resolver a fresh future's completer. */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static CompletableFuture j(StepTask resolver) {
        CompletableFuture future = new CompletableFuture();
        resolver.attachCompleter(future);
        return future;
    }
}
