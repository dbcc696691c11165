package callback;

import item.ItemRef;
import app.refresh.RefreshLayoutHolder;

/**
 * Receives the holder together with the show-more and query item references.
 */
public interface LoadCallback {
    void onLoadFinished(RefreshLayoutHolder holder, ItemRef btnShowMore, ItemRef btnQuery);
}
