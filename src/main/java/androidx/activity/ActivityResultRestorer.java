/*
 * Restores an activity's saved activity-result state once a context is available: it takes the
 * bundle stored under the activity-result key out of the saved-state registry and hands it to the
 * activity-result registry, and does nothing when no such bundle exists.
 */
package androidx.activity;

import android.content.Context;
import android.os.Bundle;

public final class ActivityResultRestorer implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ComponentActivity activity;

    public ActivityResultRestorer(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The context argument is ignored; the stored activity's activity-result state is restored.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // consumeRestoredStateForKey returns the bundle only once and then forgets it, so a second
        // call gets null; it also throws if the saved-state registry has not yet restored its
        // state.
        Bundle saved = this.activity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
        if (saved != null) {
            this.activity.getActivityResultRegistry().onRestoreInstanceState(saved);
        }
    }
}
