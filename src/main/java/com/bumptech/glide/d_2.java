package com.bumptech.glide;

import java.util.concurrent.CompletableFuture;

import deferred.StepTask;

/** CallbackToFutureAdapter.getFuture under the name TaskRunner uses: j(resolver) hands the resolver a fresh future's completer. */
public final class d_2 {
    private d_2() {
    }

    public static CompletableFuture j(StepTask resolver) {
        CompletableFuture future = new CompletableFuture();
        resolver.attachCompleter(future);
        return future;
    }
}
