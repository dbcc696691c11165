package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类：通过绑定对象直接引用布局中的视图
 */
public final class ToolbarPanelBinding implements ViewBinding {
    /**
     * 根视图：布局的根LinearLayout
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * 标题栏视图绑定对象
     */
    @NonNull
    public final TitleBarBinding titleBar;
    /** The same view as titleBar, under the name its callers read. */
    @NonNull
    public final TitleBarBinding toolbar;

    /**
     * 构造函数
     *
     * @param rootView 根布局（LinearLayout）
     * @param titleBar 标题栏绑定对象（TitleBarBinding）
     */
    public ToolbarPanelBinding(@NonNull LinearLayout rootView,
                                 @NonNull TitleBarBinding titleBar) {
        // Same fields as ToolbarPageBinding, but the two classes are unrelated types, so one
        // cannot be passed where the other is expected.
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.toolbar = this.titleBar;
    }

    /**
     * 获取根视图
     *
     * @return 根布局（LinearLayout）
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
