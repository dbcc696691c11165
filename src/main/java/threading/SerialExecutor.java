/*
 * Queues tasks in pending and submits one drainTask to the delegate, tracking progress in state
 * (initially 1) and generation. execute queues the task under the pending lock. Unless a drain is
 * already scheduled or running, it wraps the task in a CaseRunnable, sets state to 2 and submits
 * drainTask. If the delegate throws, the wrapped task is taken back out. After a successful
 * submit, state moves to 3 only if nothing changed meanwhile.
 */
package threading;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

// Runs submitted tasks one after another on the delegate executor.
public final class SerialExecutor implements Executor {
    public final ArrayDeque pending = new ArrayDeque();
    public final Executor delegate;
    public final QueueWorker drainTask = new QueueWorker(6, this);
    public int state = 1;
    public long generation = 0;

    public SerialExecutor(Executor executor) {
        // A null delegate is refused at construction with NullPointerException.
        if (executor == null) {
            throw new NullPointerException();
        }
        this.delegate = executor;
    }

    public final void execute(Runnable runnable) {
        boolean z = true;
        CaseRunnable wrappedTask;
        long j;
        // A null task skips the queue entirely and ends at the final NullPointerException.
        if (runnable != null) {
            synchronized (this.pending) {
                int i = this.state;
                // A drain is already scheduled or running; it will pick the task up.
                if (i == 4 || i == 3) {
                    this.pending.add(runnable);
                    return;
                }
                j = this.generation;
                // Only the task that starts a drain is wrapped, so the failure path can find and
                // remove exactly this entry with removeLastOccurrence.
                wrappedTask = new CaseRunnable(this, 1, runnable);
                this.pending.add(wrappedTask);
                this.state = 2;
            }
            try {
                // Submitted outside the lock, so the delegate's execute never runs while pending
                // is held.
                this.delegate.execute(this.drainTask);
            } catch (RuntimeException e2) {
                synchronized (this.pending) {
                    int i = this.state;
                    // z stays true only if state was 1 or 2 and the wrapped task was still queued
                    // and has now been removed.
                    if (!(i == 1 || i == 2) || !this.pending.removeLastOccurrence(wrappedTask)) {
                        z = false;
                    }
                    // A rejection is swallowed when the task could not be taken back out of the queue.
                    if (!(e2 instanceof RejectedExecutionException) || z) {
                        throw e2;
                    }
                    return;
                }
            } catch (Error e3) {
                synchronized (this.pending) {
                    int i = this.state;
                    if (!(i == 1 || i == 2) || !this.pending.removeLastOccurrence(wrappedTask)) {
                        z = false;
                    }
                    // An Error is rethrown whether or not the task was removed.
                    throw e3;
                }
            }
            // Read without the lock; the locked check below confirms both state and generation
            // before changing anything.
            if (this.state != 2) {
                z = false;
            }
            if (z) {
                synchronized (this.pending) {
                    // generation must still equal the value read before submitting. For example,
                    // generation still 0 and state still 2 moves state to 3.
                    if (this.generation == j && this.state == 2) {
                        this.state = 3;
                    }
                }
                return;
            }
            return;
        }
        throw new NullPointerException();
    }
}
