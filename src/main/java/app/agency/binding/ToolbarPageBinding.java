package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import c3.a_2;

/**
 * 视图绑定类
 */
public final class ToolbarPageBinding implements a_2 {
    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final TitleBarBinding titleBar; // 标题栏视图绑定

    public ToolbarPageBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public final View b() {
        return rootView;
    }

}
