/*
 * Holds the views of one personal record row: a title, status, start, end and update time texts,
 * an end caption, a share text and a finished icon. The constructor only stores its nine
 * arguments, and getRoot returns the outer LinearLayout used as the row.
 */
package app.agency.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of recycler_ecg_report (a personal record row).
 */
public final class ReportItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView finishedIcon;

    @NonNull
    public final TextView endTimeView;

    @NonNull
    public final TextView endLabel;

    @NonNull
    public final TextView shareView;

    @NonNull
    public final TextView startTimeView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView updateTimeView;

    /**
     * Seven TextView parameters follow the icon. The caller's argument order must match this one,
     * or each text lands in the wrong view with no compile error.
     */
    public ReportItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView finishedIcon,
            @NonNull TextView endTimeView,
            @NonNull TextView endLabel,
            @NonNull TextView shareView,
            @NonNull TextView startTimeView,
            @NonNull TextView statusView,
            @NonNull TextView titleView,
            @NonNull TextView updateTimeView) {
        this.rootView = rootView;
        this.finishedIcon = finishedIcon;
        this.endTimeView = endTimeView;
        this.endLabel = endLabel;
        this.shareView = shareView;
        this.startTimeView = startTimeView;
        this.statusView = statusView;
        this.titleView = titleView;
        this.updateTimeView = updateTimeView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
