package app.agency.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class RoundButtonPairBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView; // 根布局

    @NonNull
    public final RoundButton firstButton;
    /** The same view as firstButton, under the name its callers read. */
    @NonNull
    public final RoundButton leftButton;

    @NonNull
    public final RoundButton secondButton;
    /** The same view as secondButton, under the name its callers read. */
    @NonNull
    public final RoundButton rightButton;

    /**
     * Both buttons are RoundButton. The first argument becomes firstButton and the second
     * secondButton, with no check that they differ.
     */
    public RoundButtonPairBinding(@NonNull FrameLayout rootView,
                               @NonNull RoundButton firstButton,
                               @NonNull RoundButton secondButton) {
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
