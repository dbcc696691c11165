package androidx.activity;

import android.content.Context;
import android.os.Bundle;

public final class g_2 implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ComponentActivity a;

    public g_2(androidx.fragment.app.FragmentActivity activity) {
        this.a = activity;
    }

    /**
     * The context argument is ignored; the stored activity's activity-result state is restored.
     */
    @Override
    public final void onContextAvailable(Context context) {
        Bundle saved = this.a.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
        if (saved != null) {
            this.a.getActivityResultRegistry().onRestoreInstanceState(saved);
        }
    }
}
