package app.agency.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.layout.XUIButton;

import c3.a_2;

/**
 * 视图绑定类
 */
public final class DualButtonBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView; // 根布局

    @NonNull
    public final XUIButton firstButton;

    @NonNull
    public final XUIButton secondButton;

    /**
     * firstButton and secondButton share the XUIButton type. Only argument position tells them
     * apart, so swapping them still compiles.
     */
    public DualButtonBinding(@NonNull FrameLayout rootView,
                               @NonNull XUIButton firstButton,
                               @NonNull XUIButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    @Override
    public final View b() {
        return rootView;
    }

}
