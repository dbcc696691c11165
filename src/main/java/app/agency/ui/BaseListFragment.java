/*
 * Base for paged lists inside a pull-to-refresh layout, where subclasses supply the adapter and
 * the page loading. initView attaches a ListRefreshListener for both refresh and load-more.
 * loadData, when the fragment is visible and the list is empty or flagged, posts an auto-refresh
 * 200 ms later, which reaches onRefresh and loads page 1. page also marks whether a load has
 * started: 0 means not yet, and both setUserVisibleHint and the reset event set it to 1 before
 * calling loadData. Registration on AgencyEventBus in initView is undone in onDestroy.
 */
package app.agency.ui;


import androidx.viewbinding.ViewBindings;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.ecg.R;

import app.agency.binding.RefreshListBinding;
import app.base.BaseBindingFragment;
import l6.AgencyEventBus;
import l6.SelectionResetEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseListFragment extends BaseBindingFragment<RefreshListBinding> {
    /**
     * Stays null until initView runs with a binding.
     */
    public BaseQuickAdapter<Object, BaseViewHolder> adapter;
    /**
     * The page that a load-more gesture requests.
     */
    public int page;
    /**
     * Set by a SelectionResetEvent and cleared when a refresh starts; it makes loadData refresh a
     * list that already has items.
     */
    public boolean needRefresh;
    public final String tag = "BaseListFragment";

    public BaseListFragment() {
    }

    /**
     * Implementations load the given page and report the result through the callback.
     */
    public abstract void loadPage(int page, ReportCallback<Object> callback);

    public abstract BaseQuickAdapter<Object, BaseViewHolder> createAdapter(FragmentActivity activity);

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.fragment_base_list, null, false);
        // The root view is the refresh layout itself and is passed to the binding twice, as root
        // and as refresh layout.
        SmartRefreshLayout layout = (SmartRefreshLayout) view;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list == null) {
            String resourceName = view.getResources().getResourceName(R.id.list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new RefreshListBinding(list, layout, layout);
    }

    @Override
    public final void initView() {
        RefreshListBinding binding = this.binding;
        if (binding != null) {
            DividerItemDecoration decoration = new DividerItemDecoration(this.getContext(), RecyclerView.VERTICAL);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.addItemDecoration(decoration);
            FragmentActivity activity = this.requireActivity();
            // Kept in the field so loadData can check the item count.
            recyclerView.setAdapter(this.adapter = this.createAdapter(activity));
            ListRefreshListener listener = new ListRefreshListener(this);
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            refreshLayout.setOnRefreshListener(listener);
            refreshLayout.setOnLoadMoreListener(new ListRefreshListener(this));
        }

        String message = "initView: ".concat(this.getClass().getName());
        Log.d(this.tag, message);
        AgencyEventBus.register(this);
    }

    @Override
    public final void loadData() {
        if (this.getUserVisibleHint()) {
            BaseQuickAdapter<Object, BaseViewHolder> adapter = this.adapter;
            // A null adapter counts as not empty, so before initView only needRefresh can trigger
            // a refresh.
            boolean empty = adapter != null && adapter.getItemCount() == 0;

            if (empty || needRefresh) {
                RefreshListBinding binding = this.binding;
                if (binding != null) {
                    // The 200 ms delay lets the list finish layout before autoRefresh runs; kind 0
                    // is passed to DelayedAction.
                    binding.rootView.postDelayed(new DelayedAction(binding, 0), 200L);
                }
            }
        }

    }

    /**
     * Both branches end a load-more on the layout. The delayed branch uses the three-argument form
     * with 200 ms and passes delay, which is always true there, as its last argument.
     */
    public final void finishRefresh(boolean success, boolean delay) {
        if (delay) {
            RefreshListBinding binding = this.binding;
            if (binding != null) {
                SmartRefreshLayout refreshLayout = binding.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(200, success, delay);
                }
            }
        } else {
            RefreshListBinding binding = this.binding;
            if (binding != null) {
                SmartRefreshLayout refreshLayout = binding.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(success);
                }
            }
        }

    }

    @Override
    public final void onDestroy() {
        String message = "onDestroy: ".concat(this.getClass().getName());
        Log.d(this.tag, message);
        AgencyEventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "onHiddenChanged: " + hidden + "  " + this.getClass().getName();
        Log.d(this.tag, message);
    }

    @Override
    public final void onPause() {
        super.onPause();
        String message = "onPause: ".concat(this.getClass().getName());
        Log.d(this.tag, message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String message = "onResume:   ".concat(this.getClass().getName());
        Log.d(this.tag, message);
    }

    @org.greenrobot.eventbus.Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onSelectedChanged(SelectionResetEvent event) {
        String message = "通知刷新: " + this.getClass().getName() + "  " + this.getUserVisibleHint();
        Log.d(this.tag, message);
        // Forces the next loadData to refresh even if the adapter already holds items.
        this.needRefresh = true;
        // page is reset first so a hidden tab loads when it next becomes visible. A visible
        // tab reloads at once.
        this.page = 0;
        if (this.getUserVisibleHint()) {
            this.page = 1;
            this.loadData();
        }

    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        String message = "setUserVisibleHint: " + isVisibleToUser + "  " + this.page;
        Log.d(this.tag, message);
        // Loads only the first time the fragment becomes visible after creation or a reset; once
        // page is non-zero, later visibility changes do not reload.
        if (isVisibleToUser && this.page == 0) {
            this.page = 1;
            this.loadData();
        }

    }
}
