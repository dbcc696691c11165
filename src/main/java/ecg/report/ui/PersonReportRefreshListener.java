package ecg.report.ui;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.ecg.network.api.ReportApiWrapper;

import app.agency.ui.ReportCallback;
import app.refresh.RefreshLayoutHolder;
import callback.LayoutCallback;
import callback.RefreshCallback;

/**
 * Serves both pull-to-refresh and load-more for PersonReportFragment by writing that fragment's
 * page and isLoadingMore fields directly.
 */
public final class PersonReportRefreshListener implements LayoutCallback, RefreshCallback {
    public final PersonReportFragment fragment;

    public PersonReportRefreshListener(PersonReportFragment fragment) {
        this.fragment = fragment;
    }

    // Pull to refresh: reload from the first page
    @Override // callback.LayoutCallback
    public final void onLayoutReady(SmartRefreshLayout smartRefreshLayout) {
        PersonReportFragment fragment = this.fragment;
        int none = PersonReportFragment.NONE;
        q4.f_2.j(fragment, "this$0");
        q4.f_2.j(smartRefreshLayout, "it");
        // Unlike the short-report refresh, this leaves refreshLayout untouched before reloading.
        fragment.isLoadingMore = false;
        fragment.page = 1;
        ReportApiWrapper.getPersonReport(fragment.page, new ReportCallback(fragment, 2));
    }

    // Load more: request the next page
    @Override // callback.RefreshCallback
    public final void onRefreshLayout(RefreshLayoutHolder refreshLayoutHolder) {
        PersonReportFragment fragment = this.fragment;
        int none = PersonReportFragment.NONE;
        q4.f_2.j(fragment, "this$0");
        q4.f_2.j(refreshLayoutHolder, "it");
        fragment.isLoadingMore = true;
        // Incremented before the request goes out, so page always names the page last asked for.
        // For example, after a refresh and two load-mores it is 3.
        fragment.page++;
        ReportApiWrapper.getPersonReport(fragment.page, new ReportCallback(fragment, 2));
    }
}
