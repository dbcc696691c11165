/*
 * Holds the settings screen's delete-account text, exit row and title bar binding. The constructor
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
 * Binding of activity_settings: delete-account and exit rows and the title bar.
 */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView deleteAccount;

    @NonNull
    public final RelativeLayout rlExit;

    /**
     * The title bar comes as its own binding, so its views are reached through titleBar's fields,
     * not through this class.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    public SettingsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView deleteAccount,
            @NonNull RelativeLayout rlExit,
            @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.deleteAccount = deleteAccount;
        this.rlExit = rlExit;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
