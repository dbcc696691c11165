package profiling;

import android.os.Handler;
import android.os.Looper;

/** HandlerCompat.createAsync (TaskRunner case 14). */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
