/*
 * Exposes the API 34 android.window.BackEvent through one shared instance: each getter rejects a
 * null event with Kotlin's null-parameter check and then returns the platform value, and
 * createOnBackEvent builds a fresh event.
 */
package androidx.activity;

import android.window.BackEvent;

public final class BackEventApi34 {
    public static final BackEventApi34 INSTANCE = new BackEventApi34();

    public final float getProgress(BackEvent backEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    /**
     * Arguments follow the platform constructor's order: touch x, touch y, progress from 0 to 1,
     * then swipe edge.
     */
    public final BackEvent createOnBackEvent(float f, float f2, float f3, int i) {
        return new BackEvent(f, f2, f3, i);
    }
}
