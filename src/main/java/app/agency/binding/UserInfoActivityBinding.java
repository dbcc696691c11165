/*
 * Holds the user-info screen's birth row, male choice, birth text and title bar. The constructor
 * stores them, and getRoot returns the outer LinearLayout.
 */
package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_user_info: the birth row, the male choice, the title bar and the birth text.
 */
public final class UserInfoActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * btnBirth is a RelativeLayout, which has no text of its own. A chosen date has to be written
     * into the separate tvBirth TextView.
     */
    @NonNull
    public final RelativeLayout btnBirth;

    @NonNull
    public final LinearLayout btnMale;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvBirth;

    public UserInfoActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout btnBirth,
            @NonNull LinearLayout btnMale,
            @NonNull TitleBarBinding titleBar,
            @NonNull TextView tvBirth) {
        this.rootView = rootView;
        this.btnBirth = btnBirth;
        this.btnMale = btnMale;
        this.titleBar = titleBar;
        this.tvBirth = tvBirth;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
