package callback;

import item.RefreshState;
import app.refresh.RefreshLayoutHolder;

/**
 * Receives the holder together with the old and new refresh states.
 */
public interface LoadCallback {
    void onLoadFinished(RefreshLayoutHolder holder, RefreshState oldState, RefreshState newState);
}
