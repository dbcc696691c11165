/*
 * Holds the statistics tab's views: two action buttons, a department selector, and four counters,
 * each made of a LinearLayout paired with the TextView of the same suffix, plus a selected-count
 * label. Everything is stored once by the constructor and read through public final fields.
 * getRoot hands back the outer layout.
 */
package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.xuexiang.xui.widget.layout.XUIButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_agency_statistic (the statistics tab).
 */
public final class AgencyStatisticBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final XUIButton btnEndOrder;

    @NonNull
    public final XUIButton btnNewOrder;

    /**
     * Typed as a RelativeLayout, not a button widget, so only View-level methods such as click
     * listeners can be used on it without a cast.
     */
    @NonNull
    public final RelativeLayout btnSelAgency;

    /**
     * The four ll fields and the four tv fields form pairs by suffix; a change to one counter
     * block should keep both members of its pair in step.
     */
    @NonNull
    public final LinearLayout llCompleteNormalNumber;

    @NonNull
    public final LinearLayout llCompleteReportlNumber;

    @NonNull
    public final LinearLayout llNormalNumber;

    @NonNull
    public final LinearLayout llPendingNumber;

    @NonNull
    public final TextView tvCompleteNormalNumber;

    @NonNull
    public final TextView tvCompleteReportlNumber;

    @NonNull
    public final TextView tvNormalNumber;

    @NonNull
    public final TextView tvPendingNumber;

    @NonNull
    public final TextView tvSelectedCount;

    /**
     * There are thirteen positional arguments, and several share a type, such as the four
     * LinearLayouts and the five TextViews. A reordering at the call site would swap fields
     * silently, because nothing checks which view arrives where.
     */
    public AgencyStatisticBinding(@NonNull LinearLayout rootView,
            @NonNull XUIButton btnEndOrder,
            @NonNull XUIButton btnNewOrder,
            @NonNull RelativeLayout btnSelAgency,
            @NonNull LinearLayout llCompleteNormalNumber,
            @NonNull LinearLayout llCompleteReportlNumber,
            @NonNull LinearLayout llNormalNumber,
            @NonNull LinearLayout llPendingNumber,
            @NonNull TextView tvCompleteNormalNumber,
            @NonNull TextView tvCompleteReportlNumber,
            @NonNull TextView tvNormalNumber,
            @NonNull TextView tvPendingNumber,
            @NonNull TextView tvSelectedCount) {
        this.rootView = rootView;
        this.btnEndOrder = btnEndOrder;
        this.btnNewOrder = btnNewOrder;
        this.btnSelAgency = btnSelAgency;
        this.llCompleteNormalNumber = llCompleteNormalNumber;
        this.llCompleteReportlNumber = llCompleteReportlNumber;
        this.llNormalNumber = llNormalNumber;
        this.llPendingNumber = llPendingNumber;
        this.tvCompleteNormalNumber = tvCompleteNormalNumber;
        this.tvCompleteReportlNumber = tvCompleteReportlNumber;
        this.tvNormalNumber = tvNormalNumber;
        this.tvPendingNumber = tvPendingNumber;
        this.tvSelectedCount = tvSelectedCount;
    }

    /**
     * Returns the root as a plain View; callers that need it as a LinearLayout read rootView
     * instead.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
