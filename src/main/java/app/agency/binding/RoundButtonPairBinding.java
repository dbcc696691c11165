package app.agency.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import c3.a_2;

/**
 * 视图绑定类
 */
public final class RoundButtonPairBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView; // 根布局

    @NonNull
    public final RoundButton firstButton;

    @NonNull
    public final RoundButton secondButton;

    /**
     * Both buttons are RoundButton. The first argument becomes firstButton and the second
     * secondButton, with no check that they differ.
     */
    public RoundButtonPairBinding(@NonNull FrameLayout rootView,
                               @NonNull RoundButton firstButton,
                               @NonNull RoundButton secondButton) {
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
