package material.helper;

import android.os.Bundle;

/**
 * Holds the restored state of the SavedStateHandles (lifecycle's SavedStateHandlesProvider, absent
 * from the served lifecycle 2.3.1). restoredState is the restored bundle, dropped once it is used
 * up.
 */
public final class SavedStateHandlesProvider {
    public Bundle restoredState;
    public boolean restored;

    /** Marks the state as restored; restoredState keeps whatever was restored before. */
    public final void performRestore() {
        restored = true;
    }
}
