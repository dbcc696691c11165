package threading;

import android.app.Application;

/**
 * Runnable whose kind selects the job. Kind 1 runs the wrapped task (SerialExecutor's
 * queue entries). Kinds 2 and 3 are ActivityRecreator's posts in androidx.activity.d_2: 2 hands the
 * recreating token to the lifecycle callbacks, 3 unregisters those callbacks from the application.
 */
public final class CaseRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public CaseRunnable(Object owner, int kind, Object task) {
        this.target = owner;
        this.kind = kind;
        this.value = task;
    }

    public CaseRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((Runnable) value).run();
                return;
            case 2:
                ((u1.RecreateLifecycleCallbacks) target).token = value;
                return;
            case 3:
                ((Application) target).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) value);
                return;
            default:
                return;
        }
    }
}
