/*
 * Holds a TabLayout under a root LinearLayout, both set once by the constructor; getRoot returns
 * the LinearLayout as the screen's content.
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
public final class TabBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView; // 根布局

    /**
     * Only the tab strip is bound; this binding has no pager field.
     */
    @NonNull
    public final TabLayout tabLayout; // 标签栏布局

    public TabBarBinding(@NonNull LinearLayout rootView,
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
