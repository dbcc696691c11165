package androidx.activity;

/**
 * Holds a runnable that androidx.activity.d_2 runs once and then clears. Named only by d_2, which
 * nothing runs; it has no behaviour of its own.
 */
public final class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
