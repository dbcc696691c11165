/*
 * Presents a one-shot task posted to an Android Handler as a RunnableScheduledFuture backed by a
 * CompletableFuture. run takes the completer out of listener and completes it with the callable's
 * result or exception. get, cancel and the status methods delegate to the future. Delay and
 * ordering come from the wall-clock gap to runAtMillis.
 */
package threading;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;


public final class DelayedFuture implements RunnableScheduledFuture {
    public final AtomicReference listener = new AtomicReference(null);

    // Time in milliseconds since the epoch at which the task becomes due.
    public final long runAtMillis;
    public final Callable callable;
    public final CompletableFuture future;

    public DelayedFuture(Handler handler, long j, Callable callable2) {
        this.runAtMillis = j;
        this.callable = callable2;
        // The future's completer waits in listener until run(); cancelling removes the posted run.
        this.future = new CompletableFuture();
        this.listener.set(this.future);
        // On cancellation, getAndSet(null) claims the slot so a later run finds it empty. Removal
        // only happens if run had not already claimed it.
        this.future.whenComplete((result, error) -> {
            if (this.future.isCancelled() && this.listener.getAndSet(null) != null) {
                handler.removeCallbacks(this);
            }
        });
    }

    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Ordering follows the remaining delay: a task due in 100 ms sorts before one due in 500
        // ms, and overdue tasks have negative delays.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    public final Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
        return this.future.get();
    }

    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException, java.util.concurrent.ExecutionException {
        return this.future.get(j, timeUnit);
    }

    public final long getDelay(TimeUnit timeUnit) {
        // Based on currentTimeMillis, so a change of the system clock shifts the reported delay.
        return timeUnit.convert(this.runAtMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    public final boolean isDone() {
        return this.future.isDone();
    }

    public final boolean isPeriodic() {
        return false;
    }

    public final void run() {
        // getAndSet(null) lets run act at most once, and not at all after cancellation has cleared
        // the slot.
        CompletableFuture completer = (CompletableFuture) this.listener.getAndSet(null);
        if (completer != null) {
            try {
                completer.complete(this.callable.call());
            } catch (Exception e) {
                // Any Exception from the callable completes the future exceptionally, and get then
                // throws ExecutionException.
                completer.completeExceptionally(e);
            }
        }
    }
}
