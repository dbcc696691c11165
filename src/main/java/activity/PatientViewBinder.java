/*
 * Binds one PatientDO.Rows to a recycler_patient row through a PatientItemBinding.
 * onCreateViewBinding inflates the layout and finds its five child views. convert then fills in
 * the name, age, sex and phone text and attaches a click handler to the row background.
 */
package activity;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xy.ecg.R;
import com.xy.ecg.model.PatientDO;

import app.agency.binding.PatientItemBinding;
import app.ui.click.ClickHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PatientViewBinder extends QuickViewBindingItemBinder<PatientDO.Rows, PatientItemBinding> {
    public final Function1 listener;

    public PatientViewBinder(PatientSelectHandler patientSelectHandler) {
        this.listener = patientSelectHandler;
    }

    @Override
    public final void convert(QuickViewBindingItemBinder.BinderVBHolder<PatientItemBinding> baseViewHolder, PatientDO.Rows obj) {
        QuickViewBindingItemBinder.BinderVBHolder holder = (QuickViewBindingItemBinder.BinderVBHolder) baseViewHolder;
        PatientDO.Rows rows = obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(rows, "data");
        PatientItemBinding patientItemBinding = (PatientItemBinding) holder.getViewBinding();
        // String.valueOf shows a null first name as the text "null".
        patientItemBinding.tvItemName.setText(String.valueOf(rows.getFirstName()));
        String age = "";
        // The age gets the "岁" unit appended, so 30 shows as "30岁"; a null age shows nothing.
        String str = rows.getAge() == null ? "" : rows.getAge() + "岁";
        patientItemBinding.tvAge.setText(str);
        // Gender 0 shows "男", any other value shows "女", and a null gender leaves the text empty.
        patientItemBinding.tvSex.setText(rows.getGender() == null ? "" : (rows.getGender() != null && rows.getGender().intValue() == 0) ? "男" : "女");
        if (rows.getPhone() != null) {
            age = rows.getPhone().toString();
        }
        // The variable named age holds the phone text here, and it stays empty when there is no
        // phone.
        patientItemBinding.tvPhone.setText(age);
        // A new ClickHandler is made on every bind, carrying this binder, the code 9 and the
        // current row. A recycled view therefore carries the row it now shows.
        patientItemBinding.clPatientBg.setOnClickListener(new ClickHandler(this, 9, rows));
    }

    @Override
    public final PatientItemBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot set to false, because the RecyclerView attaches item views
        // itself.
        View inflate = layoutInflater.inflate(R.layout.recycler_patient, viewGroup, false);
        // i tracks the id being looked up, so the exception below names the first view that is
        // missing from the layout.
        int i = R.id.cl_patient_bg;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_patient_bg);
        if (constraintLayout != null) {
            i = R.id.tv_age;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_age);
            if (textView != null) {
                i = R.id.tv_item_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_item_name);
                if (textView2 != null) {
                    i = R.id.tv_phone;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_phone);
                    if (textView3 != null) {
                        i = R.id.tv_sex;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_sex);
                        if (textView4 != null) {
                            // The root view is cast to LinearLayout, so the top element of the
                            // layout must be one.
                            return new PatientItemBinding((LinearLayout) inflate, constraintLayout, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
