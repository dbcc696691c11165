/*
 * Holds a root LinearLayout and a nested title-bar binding, both set once by the constructor;
 * getRoot returns the LinearLayout.
 */
package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class ToolbarPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final TitleBarBinding titleBar; // 标题栏视图绑定
    /** The same view as titleBar, under the name its callers read. */
    @NonNull
    public final TitleBarBinding toolbar;

    public ToolbarPageBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        // toolbar copies the titleBar reference, so both names reach the same TitleBarBinding and
        // its views.
        this.toolbar = this.titleBar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
