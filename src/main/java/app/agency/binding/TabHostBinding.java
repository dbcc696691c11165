/*
 * Keeps references to a root LinearLayout and a TabLayout from its constructor. getRoot returns
 * the root for display.
 */
package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class TabHostBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView; // 根布局

    /**
     * The tab strip is the only child bound; no pager or content view is held here.
     */
    @NonNull
    public final TabLayout tabLayout; // 标签栏布局

    public TabHostBinding(@NonNull LinearLayout rootView,
                             @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
