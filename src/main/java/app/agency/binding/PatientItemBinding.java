/*
 * Holds one patient row: the root, an inner ConstraintLayout background and four text labels. The
 * constructor stores them once.
 */
package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定类 of recycler_patient (one patient row).
 */
public final class PatientItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The background is a ConstraintLayout inside the LinearLayout root, so styling the row's
     * background means changing this view, not rootView.
     */
    @NonNull
    public final ConstraintLayout clPatientBg;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSex;

    /**
     * The four labels are all TextViews, passed by position, so swapping two at the call site
     * would show each value in the other's place with no error.
     */
    public PatientItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPatientBg,
                              @NonNull TextView tvAge, @NonNull TextView tvItemName, @NonNull TextView tvPhone,
                              @NonNull TextView tvSex) {
        this.rootView = rootView;
        this.clPatientBg = clPatientBg;
        this.tvAge = tvAge;
        this.tvItemName = tvItemName;
        this.tvPhone = tvPhone;
        this.tvSex = tvSex;
    }

    /**
     * Returns the row root as View; use rootView for LinearLayout methods.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
