/*
 * Single-method callback interface that receives a SmartRefreshLayout instance when invoked.
 */
package callback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface LayoutCallback {
    void onLayoutReady(SmartRefreshLayout refreshLayout);
}
