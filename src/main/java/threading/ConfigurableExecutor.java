/*
 * Runs tasks on a fixed two-thread pool or by posting them to a Handler on the main looper. The
 * choice comes from the mode given to the constructor. sharedInstance is a static slot for one
 * shared instance.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurableExecutor implements Executor {
    public static volatile ConfigurableExecutor sharedInstance;

    // A two-thread pool, or the main-thread handler when the mode is 1.
    public final Object executorOrHandler;

    public final int mode;

    public ConfigurableExecutor(int i) {
        this.mode = i;
        // Any value other than 1 gets the two-thread pool with the default thread factory. A pool
        // is created per instance.
        if (i != 1) {
            this.executorOrHandler = Executors.newFixedThreadPool(2, Executors.defaultThreadFactory());
        } else {
            this.executorOrHandler = new Handler(Looper.getMainLooper());
        }
    }

    public final void execute(Runnable runnable) {
        int i = this.mode;
        Object obj = this.executorOrHandler;
        switch (i) {
            case 0:
                ((ExecutorService) obj).execute(runnable);
                return;
            default:
                // Only the Handler path checks for a null command before posting.
                Intrinsics.checkNotNullParameter(runnable, "command");
                ((Handler) obj).post(runnable);
                return;
        }
    }
}
