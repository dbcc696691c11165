package u1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Placeholder for the lifecycle callbacks that androidx.activity.d_2 (which nothing runs) registers
 * while it recreates an activity; threading.CaseRunnable hands them the activity's token. It has
 * the members they use and no behaviour of its own.
 */
public class RecreateLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object token;

    public RecreateLifecycleCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }
}
