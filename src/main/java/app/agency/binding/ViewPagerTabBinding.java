/*
 * Keeps a ViewPager and a TabLayout under a root LinearLayout, assigned once by the constructor;
 * getRoot returns the LinearLayout. The fields match MainTabsBinding, and nothing here ties the
 * tabs to the pager.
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
public final class ViewPagerTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final ViewPager viewPager; // 视图页容器

    @NonNull
    public final TabLayout tabLayout; // 标签布局

    /**
     * Stores the three views in the order given. ViewPager and TabLayout are different types, so
     * mixing up those two arguments fails to compile.
     */
    public ViewPagerTabBinding(@NonNull LinearLayout rootView,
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
