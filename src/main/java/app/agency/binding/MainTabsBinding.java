/*
 * Holds a ViewPager and a TabLayout under a root LinearLayout, set once by the constructor with no
 * lookup. getRoot returns the LinearLayout. The binding only keeps references; nothing here
 * connects the tabs to the pager.
 */
package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class MainTabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final ViewPager viewPager; // 视图页容器

    @NonNull
    public final TabLayout tabLayout; // 标签布局

    public MainTabsBinding(@NonNull LinearLayout rootView,
                            @NonNull ViewPager viewPager,
                            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
