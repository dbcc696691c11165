package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import streams.IndexedStep;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX FutureChain: from(future).then(asyncStep, executor). */
public class ChainedFuture {
    public final CompletableFuture future;

    public ChainedFuture(CompletableFuture future) {
        this.future = future;
    }

    public static ChainedFuture from(CompletableFuture future) {
        return new ChainedFuture(future);
    }

    public ChainedFuture then(IndexedStep step, Executor executor) {
        return new ChainedFuture(future.thenComposeAsync(step::applyAsync, executor));
    }
}
