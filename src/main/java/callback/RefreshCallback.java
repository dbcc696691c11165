/*
 * Single-method callback interface that receives a RefreshLayoutHolder instance when invoked.
 */
package callback;

import app.refresh.RefreshLayoutHolder;

public interface RefreshCallback {
    void onRefreshLayout(RefreshLayoutHolder holder);
}
