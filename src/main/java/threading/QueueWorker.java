/*
 * Drains a SerialExecutor's pending queue on whichever thread runs the worker, using the queue
 * object as the lock that guards state and generation. Under that lock a worker claims the
 * executor by setting state to 4 and incrementing generation, or returns at once if another worker
 * already holds state 4. It polls and runs tasks until the queue is empty, then sets state back to
 * 1. A RuntimeException from a task is logged and draining goes on, while an Error resets state to
 * 1 and propagates.
 */
package threading;

import android.util.Log;

/**
 * Runnable whose kind selects the job. Kind 6 is SerialExecutor's queue worker: it runs
 * the queued tasks one after another until the queue is empty (the only kind the tree uses).
 */
public final class QueueWorker implements Runnable {
    public final int kind;
    public final Object owner;

    public QueueWorker(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                SerialExecutor executor = (SerialExecutor) owner;
                try {
                    drain(executor);
                } catch (Error e) {
                    synchronized (executor.pending) {
                        executor.state = 1;
                    }
                    throw e;
                }
                return;
            }
            default:
                return;
        }
    }

    /** States: 1 idle, 2 queuing, 3 queued, 4 running; generation counts the worker runs. */
    private static void drain(SerialExecutor executor) {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.pending) {
                    if (!running) {
                        if (executor.state == 4) {
                            return;
                        }
                        executor.generation++;
                        executor.state = 4;
                        running = true;
                    }
                    task = (Runnable) executor.pending.poll();
                    if (task == null) {
                        executor.state = 1;
                        return;
                    }
                }
                // Clearing the interrupt flag before each task keeps one task's interrupt from
                // reaching the next one, and the finally block restores the flag.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Log.e("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
