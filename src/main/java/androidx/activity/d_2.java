/*
 * Runs one deferred action against target, chosen by kind, so one Runnable class can do many jobs:
 * invalidating a menu, running and clearing a held callback, shutting down an executor or a
 * handler thread, releasing a surface and its resources, cancelling a task, recreating an
 * activity, showing the soft keyboard, sending process-wide pause and stop events, or stepping a
 * side-sheet settle. Both fields are final and set only in the constructor, so all changing state
 * lives in the target objects. Several cases (1, 13, 18, 23) check a null or a flag so that a
 * repeated run does not repeat work that already completed.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleCounters;

import n4.SideSheetBehavior;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import l.c2_2;
import l.e2_2;
import l.h1_2;
import l.o0;

import r.PendingRequest;
import r.RequestException;
import r.SurfaceResources;
import r.a1_2;
import r.l0_2;
import r.q0_2;
import r.t0_2;
import r.x0_2;
import r.z1_2;

/**
 * Dispatches on kind, and each case casts target to a different type, so kind and target must be
 * paired or run() throws ClassCastException.
 */
public final class d_2 implements Runnable {
    /**
     * Any value with no matching case takes the default branch, and that branch's cast then
     * decides whether it fails.
     */
    public final int kind;
    /**
     * Fixed at construction and never replaced by run(), so running the same instance again acts
     * on the same object.
     */
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Set only in case 5, where it records whether f.x equals 6.
        boolean z;
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1: {
                PendingRunnableHolder holder = (PendingRunnableHolder) this.target;
                Runnable pendingRunnable = holder.pendingRunnable;
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                    // Cleared only after run() returns, so if the runnable throws, it stays stored
                    // and a later run calls it again.
                    holder.pendingRunnable = null;
                }
                return;
            }
            case 2:
                p_2.a((p_2) this.target);
                return;
            case 4:
                ((t.h_2) this.target).a();
                return;
            case 5: {
                l.y_2 task = (l.y_2) this.target;
                // Nothing happens while task.b is true; otherwise an f.x of 6 passes true to f0
                // and any other value passes false, and c() then picks v(true) over w(true).
                if (!task.b) {
                    if (((l.z_2) task.d).f.x == 6) {
                        z = true;
                    } else {
                        z = false;
                    }
                    j7.g_2.f0(null, z);
                    if (((l.z_2) task.d).c()) {
                        ((l.z_2) task.d).f.v(true);
                    } else {
                        ((l.z_2) task.d).f.w(true);
                    }
                }
                return;
            }
            case 6:
                ((o0) this.target).c();
                return;
            case 7: {
                Set items = (LinkedHashSet) this.target;
                int ignored = h1_2.c;
                // LinkedHashSet iterates in insertion order, so each item receives e, with itself
                // as the argument, in the order it was added.
                for (c2_2 item : (Set<c2_2>) items) {
                    item.e(item);
                }
                return;
            }
            case 9: {
                c2_2 item = (c2_2) this.target;
                item.i(item);
                return;
            }
            case 10:
                e2_2.r((e2_2) this.target);
                return;
            case 11:
                m.e_2.a(((m.z_2) this.target).b);
                return;
            case 12:
                ((k1.i_2) this.target).a(null);
                return;
            case 13: {
                l0_2 owner = (l0_2) this.target;
                // Under lock, q is cleared and pendingItem nulled before f runs, so each pending item
                // is passed to f at most once.
                synchronized (owner.lock) {
                    // Cleared on every run, including when no item is pending.
                    owner.q = null;
                    a1_2 pendingItem = owner.pendingItem;
                    if (pendingItem != null) {
                        owner.pendingItem = null;
                        // f runs with owner.lock still held, so it excludes any other code
                        // synchronized on that lock, including another kind 13 run for the same
                        // owner.
                        owner.f(pendingItem);
                    }
                }
                return;
            }
            // shutdown() stops new submissions but lets already queued tasks finish, and returns
            // without waiting for them.
            case 14:
                ((ExecutorService) this.target).shutdown();
                return;
            case 15: {
                PendingRequest request = (PendingRequest) this.target;
                q0_2 companion = x0_2.H;
                // Cancellation reaches the caller through onError, as a RequestException built
                // with code 0 and this message.
                request.callback.onError(new RequestException(0, "Request is canceled", null));
                return;
            }
            case 16:
                ((t0_2) this.target).c();
                return;
            // quitSafely() lets messages that are already due be handled, drops ones due later,
            // and then stops the looper.
            case 17:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 18: {
                SurfaceResources resources = (SurfaceResources) this.target;
                // Under lock, released makes the release run once even with concurrent runs; it is
                // set only after all four steps succeed.
                synchronized (resources.lock) {
                    if (!resources.released) {
                        // If a step throws, released stays false and the exception leaves run(); a
                        // later run starts again from image.e() and repeats steps that already
                        // succeeded.
                        resources.image.e();
                        resources.image.close();
                        resources.surface.release();
                        resources.task.a();
                        resources.released = true;
                    }
                }
                return;
            }
            // cancel(true) also interrupts the thread running the task, if it has started.
            case 19:
                ((z1_2) this.target).future.cancel(true);
                return;
            case 20:
                ((Surface) this.target).release();
                return;
            case 21: {
                l.v_2 popup = (l.v_2) this.target;
                // Acts only when c.x is 2; for any other value the target is left as it is.
                if (popup.c.x == 2) {
                    popup.c.w(false);
                }
                return;
            }
            case 23: {
                d0.q_2 holder = (d0.q_2) this.target;
                // Same run-then-clear order as kind 1, applied to pendingValue through a().
                c0.f_2 pendingValue = holder.pendingValue;
                if (pendingValue != null) {
                    pendingValue.a();
                    holder.pendingValue = null;
                }
                return;
            }
            case 24: {
                Activity activity = (Activity) this.target;
                Object lock = u1.h_2.a;
                // A finishing activity is not recreated at all.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    // From API 28 the plain recreate() is used directly, skipping every reflective
                    // step.
                    if (sdk >= 28) {
                        Class reflectedClass = u1.ActivityRecreator.activityThreadClass;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class reflectedClass = u1.ActivityRecreator.activityThreadClass;
                        // True only for API 26 and 27, the versions that invoke relaunchMethod;
                        // lower versions call recreate() while the callbacks are registered.
                        boolean isApi26Or27 = sdk == 26 || sdk == 27;
                        Method relaunchMethod = u1.ActivityRecreator.requestRelaunchActivityMethod;
                        // Falls back to a plain recreate() when the reflective path is unavailable or fails
                        if (!(isApi26Or27 && relaunchMethod == null) && !(u1.ActivityRecreator.e == null && u1.ActivityRecreator.d == null)) {
                            try {
                                // A null token or main thread leaves recreated false, so the plain
                                // recreate() below runs instead.
                                Object token = u1.ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = u1.ActivityRecreator.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        u1.RecreateLifecycleCallbacks callbacks = new u1.RecreateLifecycleCallbacks(activity);
                                        // The callbacks are registered before the relaunch, and
                                        // the second CaseRunnable is posted in finally, so it is
                                        // posted even if the relaunch throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = u1.ActivityRecreator.mainHandler;
                                        handler.post(new threading.CaseRunnable(callbacks, token, 2));
                                        try {
                                            if (isApi26Or27) {
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new threading.CaseRunnable(application, callbacks, 3));
                                        }
                                        // Reached only when the relaunch returned normally; if it
                                        // throws, the catch swallows the error and recreate()
                                        // below runs once more.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 25: {
                // Looks up the input method service from the view's own context and asks it to
                // show the keyboard for that view with flags 0.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 26: {
                ProcessLifecycleCounters processOwner = (ProcessLifecycleCounters) this.target;
                ProcessLifecycleCounters instance = ProcessLifecycleCounters.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processOwner, "this$0");
                // Example: resumedCounter 0 and startedCounter 2 send ON_PAUSE only;
                // resumedCounter 1 and startedCounter 0 send ON_STOP only if an earlier run
                // already set pauseSent, since this code never clears it.
                int resumed = processOwner.resumedCounter;
                Lifecycle.Event pauseEvent = Lifecycle.Event.ON_PAUSE;
                Lifecycle.Event stopEvent = Lifecycle.Event.ON_STOP;
                // ON_PAUSE is sent only when resumedCounter is 0; pauseSent records that it was sent.
                if (resumed == 0) {
                    processOwner.pauseSent = true;
                    processOwner.registry.handleLifecycleEvent(pauseEvent);
                }
                // ON_STOP follows only if startedCounter is also 0 and pauseSent; stopSent records it.
                if (processOwner.startedCounter == 0 && processOwner.pauseSent) {
                    processOwner.registry.handleLifecycleEvent(stopEvent);
                    processOwner.stopSent = true;
                }
                return;
            }
            case 28: {
                n4.StateSettlingTracker tracker = (n4.StateSettlingTracker) this.target;
                // posted is cleared first; if helper.continueSettling() reports more work, settling
                // to targetState goes on, otherwise targetState is applied when state is 2.
                tracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                m2.DragHelper helper = sideSheetBehavior.dragHelper;
                // A null dragHelper counts the same as no more settling work.
                if (helper != null && helper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setState(tracker.targetState);
                }
                return;
            }
            // Any kind without a case, including 3, 8, 22 and 27, ends up here.
            default:
                ((i5.d_2) this.target).t(true);
                return;
        }
    }
}
