package util;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import callbacks.FlowCallback;
import futures.ChainedFuture;
import streams.IndexedStep;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX's Futures helpers over CompletableFuture. */
public final class FutureHelpers {
    private FutureHelpers() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }

    public static CompletableFuture transform(ChainedFuture chain, IndexedStep step, Executor executor) {
        return chain.future.thenApplyAsync(step::apply, executor);
    }

    public static void addCallback(CompletableFuture future, FlowCallback callback, Executor executor) {
        future.whenCompleteAsync((result, error) -> {
            if (error == null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure((Throwable) error);
            }
        }, executor);
    }
}
