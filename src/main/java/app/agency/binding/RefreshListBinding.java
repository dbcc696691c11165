/*
 * Holds a RecyclerView and a SmartRefreshLayout root, all passed to the constructor, and getRoot
 * returns rootView. rootView and refreshLayout are separate parameters, so whether they name one
 * layout depends on what the caller passes.
 */
package app.agency.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class RefreshListBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout rootView; // 根视图（智能刷新布局）

    @NonNull
    public final SmartRefreshLayout refreshLayout; // 刷新布局

    @NonNull
    public final RecyclerView recyclerView; // 列表视图

    /**
     * The RecyclerView comes first, ahead of the two layouts, as in EcgReportBinding.
     */
    public RefreshListBinding(@NonNull RecyclerView recyclerView,
                               @NonNull SmartRefreshLayout rootView,
                               @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
