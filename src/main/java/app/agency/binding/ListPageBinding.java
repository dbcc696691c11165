/*
 * Holds a list screen's views (a root LinearLayout, a RecyclerView and a nested title-bar
 * binding), all set once through the constructor. getRoot returns the LinearLayout.
 */
package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class ListPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final RecyclerView recyclerView; // 列表布局

    /**
     * A binding, not a View: the title bar's own views are read through its fields, and its
     * getRoot gives the bar's RelativeLayout.
     */
    @NonNull
    public final TitleBarBinding titleBar; // 标题栏视图绑定

    public ListPageBinding(@NonNull LinearLayout rootView,
                            @NonNull RecyclerView recyclerView,
                            @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
