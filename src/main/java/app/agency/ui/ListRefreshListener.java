package app.agency.ui;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Forwards both refresh-layout callbacks to the fragment. The ReportCallback flag is 1 for the
 * reload and 0 for the paged load.
 */
public final class ListRefreshListener implements f6.b_2, f6.a_2 {
    public final BaseListFragment fragment;

    public ListRefreshListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    // Reloads from the first page.
    @Override
    public final void a(SmartRefreshLayout it) {
        BaseListFragment fragment = this.fragment;
        // Cleared here so loadData does not schedule another refresh for the same reset.
        fragment.needRefresh = false;
        fragment.loadPage(1, new ReportCallback(fragment, 1));
    }

    // Loads the page held in loadMode.
    @Override
    public final void c(z5.g_2 it) {
        BaseListFragment fragment = this.fragment;
        fragment.loadPage(fragment.loadMode, new ReportCallback(fragment, 0));
    }
}
