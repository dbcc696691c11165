package app.agency.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import c3.a_2;

/**
 * 视图绑定类
 */
public final class RoundButtonHeaderBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView; // 根布局

    @NonNull
    public final RoundButton firstButton;

    @NonNull
    public final RoundButton secondButton;

    /**
     * Arguments are positional, so swapping the two RoundButton arguments compiles. The same
     * instance passed twice is also accepted and stored in both fields.
     */
    public RoundButtonHeaderBinding(@NonNull FrameLayout rootView,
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
