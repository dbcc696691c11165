package ecg.report.ui;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.ecg.network.api.ReportApiWrapper;

import app.agency.binding.EcgReportBinding;
import app.refresh.RefreshLayoutHolder;
import callback.LayoutCallback;
import callback.RefreshCallback;

/**
 * Same paging scheme as PersonReportRefreshListener, but it fetches short reports and answers
 * through ReportLoadCallback.
 */
public final class ShortReportRefreshListener implements LayoutCallback, RefreshCallback {
    public final ShortReportFragment fragment;

    // Pull to refresh: re-enable loading more and reload from the first page
    @Override // callback.LayoutCallback
    public final void onLayoutReady(SmartRefreshLayout smartRefreshLayout) {
        ShortReportFragment fragment = this.fragment;
        int none = ShortReportFragment.NONE;
        q4.f_2.j(fragment, "this$0");
        q4.f_2.j(smartRefreshLayout, "it");
        fragment.isLoadingMore = false;
        fragment.page = 1;
        ShortReportFragment shortReportFragment = fragment;
        // Needs the fragment's binding to be present. initView registers this listener only when
        // it is.
        q4.f_2.g(shortReportFragment.binding);
        ((EcgReportBinding) shortReportFragment.binding).refreshLayout.s(true);
        ReportApiWrapper.getPersonShortReport(fragment.page, new ReportLoadCallback(fragment));
    }

    // Load more: request the next page
    @Override // callback.RefreshCallback
    public final void onRefreshLayout(RefreshLayoutHolder refreshLayoutHolder) {
        ShortReportFragment fragment = this.fragment;
        int none = ShortReportFragment.NONE;
        q4.f_2.j(fragment, "this$0");
        q4.f_2.j(refreshLayoutHolder, "it");
        fragment.isLoadingMore = true;
        // Incremented before the request, so page is the page last requested. For example, after a
        // refresh and one load-more it is 2.
        fragment.page++;
        ReportApiWrapper.getPersonShortReport(fragment.page, new ReportLoadCallback(fragment));
    }

    public ShortReportRefreshListener(ShortReportFragment fragment) {
        this.fragment = fragment;
    }
}
