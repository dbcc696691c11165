package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Sends a back press to the newest enabled callback, otherwise to the fallback runnable a.
 */
public final class OnBackPressedDispatcher {
    public r_2 c;
    public OnBackInvokedDispatcher e;
    public boolean f;
    public boolean g;
    public final Runnable a;
    public final o7.i_2 b;
    public OnBackInvokedCallback d;

    public OnBackPressedDispatcher(Runnable runnable) {
        this.a = runnable;
        this.b = new o7.i_2();
        int sdk = Build.VERSION.SDK_INT;
        // The platform callback exists only from API 33; API 34 and newer supply four handlers,
        // API 33 only one.
        if (sdk >= 33) {
            this.d = sdk >= 34 ? x_2.a.a(new s_2(this, 0), new s_2(this, 1), new t_2(this, 0), new t_2(this, 1))
                    : v_2.a.a(new t_2(this, 2));
        }
    }

    public final void a(androidx.lifecycle.u_2 owner, r_2 onBackPressedCallback) {
        q4.f_2.j(owner, "owner");
        q4.f_2.j(onBackPressedCallback, "onBackPressedCallback");
        androidx.lifecycle.o_2 lifecycle = owner.getLifecycle();
        // A callback added for an owner that is already destroyed is ignored entirely.
        if (((androidx.lifecycle.w_2) lifecycle).d != androidx.lifecycle.n_2.DESTROYED) {
            onBackPressedCallback.addCancellable(new OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback));
            // Recomputes enabled state so the platform registration matches the callback list.
            d();
            onBackPressedCallback.setEnabledChangedCallback$activity_release(new z_2(0, this));
        }
    }

    public final void b() {
        r_2 candidate;
        r_2 callback = this.c;
        if (callback == null) {
            o7.i_2 callbacks = this.b;
            ListIterator listIterator = callbacks.listIterator(callbacks.size());
            // Pick the most recently added enabled callback
            while (true) {
                if (!listIterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = (r_2) listIterator.previous();
                if (candidate.isEnabled()) {
                    break;
                }
            }
            callback = candidate;
        }
        // A stored callback c wins over the search and is used for one press only.
        this.c = null;
        if (callback != null) {
            callback.handleOnBackPressed();
            return;
        }
        // Runs only when no callback is enabled.
        Runnable runnable = this.a;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Registers at priority 0 or unregisters only on a real change; f tracks the current state, so
     * repeating the same z does nothing.
     */
    public final void c(boolean z) {
        OnBackInvokedDispatcher dispatcher = this.e;
        // Does nothing until both the dispatcher and the platform callback exist.
        if (dispatcher != null && this.d != null) {
            v_2 api = v_2.a;
            if (z && !this.f) {
                api.b(dispatcher, 0, this.d);
                this.f = true;
            } else if (!z && this.f) {
                api.c(dispatcher, this.d);
                this.f = false;
            }
        }
    }

    /**
     * Recomputes whether any callback is enabled and touches the platform registration only when
     * that answer flips.
     */
    public final void d() {
        boolean z;
        boolean z2 = this.g;
        o7.i_2 callbacks = this.b;
        boolean z3 = true;
        if (callbacks == null || !callbacks.isEmpty()) {
            Iterator it = callbacks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = false;
                    break;
                } else if (((r_2) it.next()).isEnabled()) {
                    z = true;
                    break;
                }
            }
        } else {
            z = false;
        }
        this.g = z;
        if (z == z2) {
            z3 = false;
        }
        // Platform registration exists only from API 33.
        if (z3 && Build.VERSION.SDK_INT >= 33) {
            c(z);
        }
    }
}
