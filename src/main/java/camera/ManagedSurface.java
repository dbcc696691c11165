package camera;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/* Stands in for a CameraX internal (not served here) under the name TaskRunner uses; nothing in the app posts those cases. */
/** CameraX DeferrableSurface: a surface whose termination future completes when it is closed. */
public class ManagedSurface {
    public static final AtomicInteger totalCount = new AtomicInteger(0);
    public static final AtomicInteger usedCount = new AtomicInteger(0);
    public final Object lock = new Object();
    public boolean closed;
    public int useCount;
    public final Future terminationFuture = new CompletableFuture();

    public void logCounts(int total, int used, String message) {
        Log.d("DeferrableSurface", message + " total_surfaces=" + total + ", used_surfaces=" + used);
    }
}
