package androidx.lifecycle;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ViewModel keeping one SavedStateHandle per key (lifecycle's SavedStateHandlesVM, absent from the
 * served lifecycle 2.3.1).
 */
public final class SavedStateHandlesVM extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();

    /** SavedStateHandle.createHandle, which lifecycle 2.3.1 keeps package-private. */
    public static SavedStateHandle createHandle(Bundle restoredState, Bundle defaultState) {
        return SavedStateHandle.createHandle(restoredState, defaultState);
    }
}
