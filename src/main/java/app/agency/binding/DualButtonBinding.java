package app.agency.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.layout.XUIButton;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class DualButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView; // 根布局

    @NonNull
    public final XUIButton firstButton;
    /** The same view as firstButton, under the name its callers read. */
    @NonNull
    public final XUIButton leftButton;

    @NonNull
    public final XUIButton secondButton;
    /** The same view as secondButton, under the name its callers read. */
    @NonNull
    public final XUIButton rightButton;

    /**
     * firstButton and secondButton share the XUIButton type. Only argument position tells them
     * apart, so swapping them still compiles.
     */
    public DualButtonBinding(@NonNull FrameLayout rootView,
                               @NonNull XUIButton firstButton,
                               @NonNull XUIButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.leftButton = this.firstButton;
        this.secondButton = secondButton;
        this.rightButton = this.secondButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
