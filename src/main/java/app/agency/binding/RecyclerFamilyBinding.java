/*
 * Holds the views of one family-member row: name, sex, birth, phone and relation texts, a patient
 * background layout, and the change and delete buttons. The constructor only stores its nine
 * arguments in final fields, and getRoot hands back the outer LinearLayout as the row's view.
 */
package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * 视图绑定类 of recycler_family (one family-member row).
 */
public final class RecyclerFamilyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundButton btnChangeFamily;

    @NonNull
    public final RoundButton btnDelFamily;

    @NonNull
    public final ConstraintLayout clPatientBg;

    @NonNull
    public final TextView tvBirth;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRelation;

    @NonNull
    public final TextView tvSex;

    /**
     * Five TextView parameters come one after another. A caller that swaps two of them still
     * compiles but shows, for example, the phone in the birth view, so arguments must follow
     * exactly this order.
     */
    public RecyclerFamilyBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnChangeFamily,
                                 @NonNull RoundButton btnDelFamily, @NonNull ConstraintLayout clPatientBg,
                                 @NonNull TextView tvBirth, @NonNull TextView tvItemName, @NonNull TextView tvPhone,
                                 @NonNull TextView tvRelation, @NonNull TextView tvSex) {
        this.rootView = rootView;
        this.btnChangeFamily = btnChangeFamily;
        this.btnDelFamily = btnDelFamily;
        this.clPatientBg = clPatientBg;
        this.tvBirth = tvBirth;
        this.tvItemName = tvItemName;
        this.tvPhone = tvPhone;
        this.tvRelation = tvRelation;
        this.tvSex = tvSex;
    }

    /**
     * Returns the stored LinearLayout itself, widened to View. This is the only object a
     * ViewBinding user receives as the row's outer view.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
