package androidx.activity;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * Copies the platform event's touch position, progress and swipe edge into fields when
     * constructed.
     */
    public BackEventCompat(BackEvent backEvent) {
        q4.f_2.j(backEvent, "backEvent");
        a_2 helper = a_2.a;
        float touchX2 = helper.d(backEvent);
        float touchY2 = helper.e(backEvent);
        float progress2 = helper.b(backEvent);
        int swipeEdge2 = helper.c(backEvent);
        this.touchX = touchX2;
        this.touchY = touchY2;
        this.progress = progress2;
        this.swipeEdge = swipeEdge2;
    }

    @Override
    public final String toString() {
        // Example output: BackEventCompat{touchX=12.0, touchY=40.5, progress=0.25, swipeEdge=0}.
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
