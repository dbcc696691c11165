/*
 * Connects the layout's pull-to-refresh and load-more gestures to BaseListFragment.loadPage,
 * passing a ReportCallback built with 1 for a refresh and 0 for a load-more.
 */
package app.agency.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final BaseListFragment fragment;

    public ListRefreshListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    // Reloads from the first page.
    @Override
    public final void onRefresh(RefreshLayout it) {
        BaseListFragment fragment = this.fragment;
        // Cleared here so a later loadData refreshes again only if the list is empty or another
        // reset arrives.
        fragment.needRefresh = false;
        fragment.loadPage(1, new ReportCallback(fragment, 1));
    }

    // Loads the page the fragment holds.
    @Override
    public final void onLoadMore(RefreshLayout it) {
        BaseListFragment fragment = this.fragment;
        // page is not advanced here, so repeated load-more gestures request the same page until
        // other code changes it.
        fragment.loadPage(fragment.page, new ReportCallback(fragment, 0));
    }
}
