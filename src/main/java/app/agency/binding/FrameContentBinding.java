package app.agency.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class FrameContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final FrameLayout frameLayout; // 帧布局
    /** The same view as frameLayout, under the name its callers read. */
    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final TitleBarBinding titleBar; // 标题栏视图绑定
    /** The same view as titleBar, under the name its callers read. */
    @NonNull
    public final TitleBarBinding toolbar;

    /**
     * frameLayout is held apart from rootView. The constructor does not check that it lies under
     * rootView or that it is empty.
     */
    public FrameContentBinding(@NonNull LinearLayout rootView,
                                @NonNull FrameLayout frameLayout,
                                @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.frameContent = this.frameLayout;
        this.titleBar = titleBar;
        this.toolbar = this.titleBar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
