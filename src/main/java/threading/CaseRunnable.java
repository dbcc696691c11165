package threading;

import android.app.Application;

/**
 * Runnable whose kind selects the job. Kind 1 runs the wrapped task (SerialExecutor's
 * queue entries). Kinds 2 and 3 are ActivityRecreator's posts in androidx.activity.d_2: 2 hands the
 * recreating token to the lifecycle callbacks, 3 unregisters those callbacks from the application.
 */
public final class CaseRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public CaseRunnable(Object owner, int kind, Object task) {
        this.a = owner;
        this.kind = kind;
        this.b = task;
    }

    public CaseRunnable(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((Runnable) b).run();
                return;
            case 2:
                ((u1.i_2) a).token = b;
                return;
            case 3:
                ((Application) a).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) b);
                return;
            default:
                return;
        }
    }
}
