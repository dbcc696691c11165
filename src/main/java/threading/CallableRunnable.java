/*
 * Adapts a Runnable to Callable: call runs the task and returns null, and anything the task throws
 * propagates.
 */
package threading;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Callable {
    public final Runnable task;

    public CallableRunnable(Runnable runnable) {
        this.task = runnable;
    }

    public final Object call() {
        this.task.run();
        return null;
    }
}
