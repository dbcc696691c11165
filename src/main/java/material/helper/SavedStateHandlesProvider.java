package material.helper;

import android.os.Bundle;

/**
 * Holds the restored state of the SavedStateHandles (lifecycle's SavedStateHandlesProvider, absent
 * from the served lifecycle 2.3.1). c is the restored bundle, dropped once it is used up.
 */
public final class SavedStateHandlesProvider {
    public Bundle c;
    public boolean restored;

    /** Marks the state as restored; c keeps whatever was restored before. */
    public final void b() {
        restored = true;
    }
}
