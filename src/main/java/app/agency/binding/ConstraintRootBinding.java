/*
 * Wraps a single ConstraintLayout as a ViewBinding: the constructor stores it and getRoot returns
 * it, with no child views bound.
 */
package app.agency.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class ConstraintRootBinding implements ViewBinding {
    /**
     * 约束布局（根布局）
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 构造函数
     *
     * @param rootView 约束布局
     */
    public ConstraintRootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * 获取根视图
     *
     * @return 约束布局（根视图）
     */
    @NonNull
    @Override
    public final View getRoot() {
        // Typed as View for the ViewBinding contract, so callers read rootView directly when they
        // need ConstraintLayout methods.
        return rootView;
    }
}
