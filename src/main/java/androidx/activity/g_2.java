package androidx.activity;

import android.content.Context;

public final class g_2 implements a.b_2 {
    public final ComponentActivity a;

    public g_2(androidx.fragment.app.z_2 activity) {
        this.a = activity;
    }

    /**
     * The context argument is ignored; ComponentActivity.b receives the stored activity.
     */
    @Override
    public final void a(Context context) {
        ComponentActivity.b(this.a);
    }
}
