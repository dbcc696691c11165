package app.agency.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import c3.a_2;

/**
 * 视图绑定类
 */
public final class FrameContentBinding implements a_2 {
    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final FrameLayout frameLayout; // 帧布局

    @NonNull
    public final TitleBarBinding titleBar; // 标题栏视图绑定

    /**
     * frameLayout is held apart from rootView. The constructor does not check that it lies under
     * rootView or that it is empty.
     */
    public FrameContentBinding(@NonNull LinearLayout rootView,
                                @NonNull FrameLayout frameLayout,
                                @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public final View b() {
        return rootView;
    }

}
