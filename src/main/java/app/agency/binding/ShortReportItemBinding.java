/*
 * Holds the views of one short-report row: an inner XUIFrameLayout, the duration, start, end and
 * update time texts, and an end caption. The constructor only stores its seven arguments, and
 * getRoot returns the outer LinearLayout that serves as the row's view.
 */
package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of recycler_ecg_short_report (a short-report row).
 */
public final class ShortReportItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * itemLayout is a different object from rootView. A listener or style set on one is not set on
     * the other.
     */
    @NonNull
    public final XUIFrameLayout itemLayout;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final TextView endTimeView;

    @NonNull
    public final TextView endLabel;

    @NonNull
    public final TextView startTimeView;

    @NonNull
    public final TextView updateTimeView;

    /**
     * Five TextView parameters follow one another. Swapping two still compiles but puts, for
     * example, the duration into the start-time view.
     */
    public ShortReportItemBinding(@NonNull LinearLayout rootView,
            @NonNull XUIFrameLayout itemLayout,
            @NonNull TextView durationView,
            @NonNull TextView endTimeView,
            @NonNull TextView endLabel,
            @NonNull TextView startTimeView,
            @NonNull TextView updateTimeView) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.durationView = durationView;
        this.endTimeView = endTimeView;
        this.endLabel = endLabel;
        this.startTimeView = startTimeView;
        this.updateTimeView = updateTimeView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
