/*
 * Holds the family list screen's root, its start button, its list, the refresh container around
 * the list, and the title-bar binding. The constructor stores these once in final fields.
 */
package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUIButton;

/**
 * 视图绑定类 of activity_family_list (btn_start, list, smartRefreshLayout, title_bar).
 */
public final class FamilyListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final XUIButton startButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The SmartRefreshLayout is a separate view from recyclerView, so refresh and load-more state
     * is driven through this field, not through the list.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBarBinding titleBar;

    /**
     * Five positional arguments of five different types, so a misordered call fails to compile
     * rather than swapping fields.
     */
    public FamilyListBinding(@NonNull LinearLayout rootView, @NonNull XUIButton startButton,
                             @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
                             @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.startButton = startButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * Returns the root typed as View; callers that need LinearLayout methods read rootView
     * directly.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
