/*
 * Runs each task in a mode fixed at construction: on the calling thread, on a new thread, or
 * posted to the main looper. sharedInstance is a static slot for one shared instance.
 */
package threading;

import java.util.concurrent.Executor;

import android.os.Handler;
import android.os.Looper;

public final class ModeExecutor implements Executor {
    public static volatile ModeExecutor sharedInstance;

    // 0 runs tasks inline, 1 on a new thread, 2 on the main handler.
    public final int mode;

    public ModeExecutor(int i) {
        this.mode = i;
    }

    public final void execute(Runnable runnable) {
        int i = this.mode;
        switch (i) {
            case 0:
                runnable.run();
                return;
            case 1:
                new Thread(runnable).start();
                return;
            case 2:
                // A new Handler is created for each post. Posts go to the same main looper queue,
                // so they run in posting order.
                new Handler(Looper.getMainLooper()).post(runnable);
                return;
            // Unknown modes fall back to running inline, as mode 0 does.
            default:
                runnable.run();
                return;
        }
    }
}
