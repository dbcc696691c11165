package app.agency.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_privacy: agree and exit buttons and the notice text.
 */
public final class PrivacyDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundButton btnAgree;
    /** The same view as btnAgree, under the name other callers read. */
    @NonNull
    public final RoundButton leftButton;

    @NonNull
    public final RoundButton btnExit;
    /** The same view as btnExit, under the name other callers read. */
    @NonNull
    public final RoundButton rightButton;

    @NonNull
    public final TextView tvPrivacyContent;
    /** The same view as tvPrivacyContent, under the name other callers read. */
    @NonNull
    public final TextView contentText;

    public PrivacyDialogBinding(@NonNull FrameLayout rootView,
            @NonNull RoundButton btnAgree,
            @NonNull RoundButton btnExit,
            @NonNull TextView tvPrivacyContent) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.leftButton = btnAgree;
        this.btnExit = btnExit;
        this.rightButton = btnExit;
        this.tvPrivacyContent = tvPrivacyContent;
        this.contentText = tvPrivacyContent;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
