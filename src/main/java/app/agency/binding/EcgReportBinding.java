/*
 * Inflates the ECG report layout and binds its RecyclerView and SmartRefreshLayout root. inflate
 * builds the view tree, finds the list by ID, then passes the root in twice, so rootView and
 * refreshLayout hold the same object. recyclerView likewise repeats list.
 */
package app.agency.binding;


import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.ecg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
/**
 * 视图绑定类，对应布局文件 fragment_ecg_report.xml
 */
public final class EcgReportBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView; // 根视图（智能刷新布局）

    @NonNull
    public final RecyclerView list; // 列表视图
    /** The same view as list, under the name its callers read. */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout; // 刷新布局

    public EcgReportBinding(@NonNull RecyclerView list,
                             @NonNull SmartRefreshLayout rootView,
                             @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.list = list;
        this.recyclerView = this.list;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static EcgReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the tree is detached and the caller
        // must add getRoot() to a container itself.
        View root = inflater.inflate(R.layout.fragment_ecg_report, null, false);

        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, R.id.list);
        // Null means no view below the root carries R.id.list. The message ends with the ID's full
        // resource name, which points to the layout entry at fault.
        if (list == null) {
            String id = root.getResources().getResourceName(R.id.list);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // Assumes the layout's root element is a SmartRefreshLayout; any other root class throws
        // ClassCastException here, after the list lookup has already passed.
        SmartRefreshLayout fragmentEcgReportRoot = (SmartRefreshLayout) root;
        return new EcgReportBinding(list, fragmentEcgReportRoot, fragmentEcgReportRoot);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }


}
