/*
 * Paging listener for ShortReportFragment. A refresh clears isLoadingMore, resets page to 1 and
 * turns load-more back on; a load-more sets isLoadingMore and increments page. Each then requests
 * that page of short reports through a new ReportLoadCallback. State lives on the fragment, so the
 * separate listener instances registered for refresh and load-more share it.
 */
package ecg.report.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xy.ecg.network.api.ReportApiWrapper;

public final class ShortReportRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final ShortReportFragment fragment;

    // Pull to refresh: re-enable loading more and reload from the first page
    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        ShortReportFragment fragment = this.fragment;
        int none = ShortReportFragment.NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        fragment.isLoadingMore = false;
        fragment.page = 1;
        ShortReportFragment shortReportFragment = fragment;
        // Throws if the fragment's view binding is gone, so a refresh must arrive while the view
        // exists.
        kotlin.jvm.internal.Intrinsics.checkNotNull(shortReportFragment.binding);
        shortReportFragment.binding.refreshLayout.setEnableLoadMore(true);
        ReportApiWrapper.getPersonShortReport(fragment.page, new ReportLoadCallback(fragment));
    }

    // Load more: request the next page
    @Override // OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayoutHolder) {
        ShortReportFragment fragment = this.fragment;
        int none = ShortReportFragment.NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayoutHolder, "it");
        fragment.isLoadingMore = true;
        // Incremented before the request is sent: starting from page 1, the first load-more asks
        // for page 2.
        fragment.page++;
        ReportApiWrapper.getPersonShortReport(fragment.page, new ReportLoadCallback(fragment));
    }

    public ShortReportRefreshListener(ShortReportFragment fragment) {
        this.fragment = fragment;
    }
}
