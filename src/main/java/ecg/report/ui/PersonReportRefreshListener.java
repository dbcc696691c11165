/*
 * Drives paging for PersonReportFragment. A pull-to-refresh resets the fragment's page to 1 and
 * turns load-more back on, while a load-more increments page; both then request that page of
 * person reports. All paging state is stored on the fragment, so the separate listener instances
 * for refresh and load-more stay in step.
 */
package ecg.report.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xy.ecg.network.api.ReportApiWrapper;

import app.agency.ui.ReportCallback;

public final class PersonReportRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final PersonReportFragment fragment;

    public PersonReportRefreshListener(PersonReportFragment fragment) {
        this.fragment = fragment;
    }

    // Pull to refresh: reload from the first page
    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        PersonReportFragment fragment = this.fragment;
        int none = PersonReportFragment.NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // As in the short-report refresh, paging is offered again (the last page had turned it off).
        fragment.isLoadingMore = false;
        fragment.page = 1;
        // Reads binding with no null check, so a refresh must arrive while the fragment's view
        // exists.
        fragment.binding.refreshLayout.setEnableLoadMore(true);
        ReportApiWrapper.getPersonReport(fragment.page, new ReportCallback(fragment, 2));
    }

    // Load more: request the next page
    @Override // OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayoutHolder) {
        PersonReportFragment fragment = this.fragment;
        int none = PersonReportFragment.NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayoutHolder, "it");
        fragment.isLoadingMore = true;
        // The page advances before the request is sent, so starting from page 1 the first
        // load-more asks for page 2 and the next for page 3.
        fragment.page++;
        ReportApiWrapper.getPersonReport(fragment.page, new ReportCallback(fragment, 2));
    }
}
