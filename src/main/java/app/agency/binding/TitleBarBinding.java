/*
 * Binds the views of a title bar found under a given view. bind looks up five child IDs in turn.
 * When all five are found, it casts the given view to RelativeLayout and builds the binding, which
 * stores the back button and the title under two names each. An absent child ends the chain with a
 * NullPointerException naming the ID held in id.
 */
package app.agency.binding;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xy.ecg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
/**
 * 标题栏视图绑定类
 */

public final class TitleBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btn;

    @NonNull
    public final LinearLayout btnBack;
    /** The same view as btnBack, under the name its callers read. */
    @NonNull
    public final LinearLayout backButton;

    @NonNull
    public final FrameLayout btnMore;

    @NonNull
    public final ImageView ivRightAction;

    @NonNull
    public final TextView tvTitle;
    /** The same view as tvTitle, under the name its callers read. */
    @NonNull
    public final TextView titleText;

    public TitleBarBinding(@NonNull RelativeLayout rootView,
                            @NonNull TextView btn,
                            @NonNull LinearLayout btnBack,
                            @NonNull FrameLayout btnMore,
                            @NonNull ImageView ivRightAction,
                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btn = btn;
        this.btnBack = btnBack;
        this.backButton = this.btnBack;
        this.btnMore = btnMore;
        this.ivRightAction = ivRightAction;
        this.tvTitle = tvTitle;
        this.titleText = this.tvTitle;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View view) {
        // Left unassigned here; the first lookup assigns it inside its own argument list, which
        // satisfies Java's definite-assignment rule before any path reaches the throw.
        int id;
        TextView btn = (TextView) ViewBindings.findChildViewById(view, id = R.id.btn);
        if (btn != null) {
            LinearLayout btnBack = (LinearLayout) ViewBindings.findChildViewById(view, id = R.id.btn_back);
            if (btnBack != null) {
                FrameLayout btnMore = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.btn_more);
                if (btnMore != null) {
                    ImageView ivRightAction = (ImageView) ViewBindings.findChildViewById(view, id = R.id.iv_right_action);
                    if (ivRightAction != null) {
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_title);
                        if (tvTitle != null) {
                            // The child lookups never check the passed view's own type, so a root
                            // other than RelativeLayout throws ClassCastException only here, after
                            // all five children were found.
                            return new TitleBarBinding((RelativeLayout) view, btn, btnBack, btnMore, ivRightAction, tvTitle);
                        }
                    }
                }
            }
        }

        // For example, if btn and btn_back are found but btn_more is absent, id was last set to
        // R.id.btn_more, and the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
