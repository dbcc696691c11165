/*
 * Renders FamilyEntity items as recycler_family rows. onCreateViewBinding inflates the row layout
 * and collects its child views into a RecyclerFamilyBinding. convert then fills the texts for one
 * entity and attaches FamilyActionClickListener instances, which call back into the three
 * functions given to the constructor. The adapter supplies the callbacks once, and each bind
 * reconnects the row's views to the entity it now shows.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xy.ecg.R;
import com.xy.ecg.model.FamilyEntity;

import constants.RelationNames;
import app.agency.binding.RecyclerFamilyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FamilyItemBinder extends QuickViewBindingItemBinder<FamilyEntity, RecyclerFamilyBinding> {
    public final Function1<? super FamilyEntity, Unit> changeCallback;
    public final Function1<? super FamilyEntity, Unit> deleteCallback;
    public final Function1<? super FamilyEntity, Unit> selectCallback;

    /**
     * Parameters arrive in the order select, change, delete, and FamilyListAdapter passes its
     * three functions through in that same order, so swapping arguments here swaps the actions
     * behind the row and the buttons.
     */
    public FamilyItemBinder(Function1<? super FamilyEntity, Unit> function, Function1<? super FamilyEntity, Unit> function2, Function1<? super FamilyEntity, Unit> function3) {
        this.selectCallback = function;
        this.changeCallback = function2;
        this.deleteCallback = function3;
    }

    @Override
    public final RecyclerFamilyBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false, since the recycler adds row views itself; the root is
        // later cast to LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.recycler_family, viewGroup, false);
        // i always holds the ID being looked up, so a null lookup makes the exception below name
        // exactly that view; a layout without tv_phone, for example, fails with tv_phone's
        // resource name.
        int i = R.id.btn_change_family;
        RoundButton roundButton = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.btn_change_family);
        if (roundButton != null) {
            i = R.id.btn_del_family;
            RoundButton roundButton2 = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.btn_del_family);
            if (roundButton2 != null) {
                i = R.id.cl_patient_bg;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_patient_bg);
                if (constraintLayout != null) {
                    i = R.id.tv_birth;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_birth);
                    if (textView != null) {
                        i = R.id.tv_item_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_item_name);
                        if (textView2 != null) {
                            i = R.id.tv_phone;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_phone);
                            if (textView3 != null) {
                                i = R.id.tv_relation;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_relation);
                                if (textView4 != null) {
                                    i = R.id.tv_sex;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_sex);
                                    if (textView5 != null) {
                                        return new RecyclerFamilyBinding((LinearLayout) inflate, roundButton, roundButton2, constraintLayout, textView, textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight child views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void convert(QuickViewBindingItemBinder.BinderVBHolder<RecyclerFamilyBinding> baseViewHolder, FamilyEntity obj) {
        QuickViewBindingItemBinder.BinderVBHolder binderVBHolder = (QuickViewBindingItemBinder.BinderVBHolder) baseViewHolder;
        FamilyEntity familyEntity = obj;
        RecyclerFamilyBinding recyclerFamilyBinding = (RecyclerFamilyBinding) binderVBHolder.getViewBinding();
        // String.valueOf turns a null name into the text null instead of failing.
        recyclerFamilyBinding.tvItemName.setText(String.valueOf(familyEntity.getFamilyName()));
        String birthdate = familyEntity.getBirthdate();
        if (birthdate == null) {
            birthdate = "";
        } else {
            birthdate = String.valueOf(familyEntity.getBirthdate());
        }
        recyclerFamilyBinding.tvBirth.setText(birthdate);
        String sex;
        // Gender 0 shows the male character and any other non-null value the female one; a missing
        // gender leaves the field empty.
        if (familyEntity.getGender() == null) {
            sex = "";
        } else {
            Integer gender = familyEntity.getGender();
            sex = gender == null || gender.intValue() != 0 ? "女" : "男";
        }
        recyclerFamilyBinding.tvSex.setText(sex);
        String str = "";
        if (familyEntity.getPhoneNumber() != null) {
            str = familyEntity.getPhoneNumber().toString();
        }
        recyclerFamilyBinding.tvPhone.setText(str);
        Integer relation = familyEntity.getRelation();
        // Relation 999 marks the user's own entry: it is labelled (我) and its delete button is
        // hidden, so that entry cannot be removed from this list.
        if (relation != null && relation.intValue() == 999) {
            recyclerFamilyBinding.tvRelation.setText("(我)");
            recyclerFamilyBinding.btnDelFamily.setVisibility(View.GONE);
        } else {
            // Other relation codes are looked up in RelationNames.names; a code with no name or a
            // blank name is shown as (其他).
            String str2 = RelationNames.names.get(familyEntity.getRelation());
            TextView textView = recyclerFamilyBinding.tvRelation;
            textView.setText(str2 == null || kotlin.text.StringsKt.isBlank(str2) ? "(其他)" : "(" + str2 + ")");
            // Visibility is set in both branches because row views are reused, and a row once
            // bound to the self entry would otherwise keep its delete button hidden.
            recyclerFamilyBinding.btnDelFamily.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind so that a reused row reports the entity it
        // currently shows, not the one it was first bound to.
        recyclerFamilyBinding.clPatientBg.setOnClickListener(new FamilyActionClickListener(this, familyEntity, 0));
        recyclerFamilyBinding.btnDelFamily.setOnClickListener(new FamilyActionClickListener(this, familyEntity, 1));
        recyclerFamilyBinding.btnChangeFamily.setOnClickListener(new FamilyActionClickListener(this, familyEntity, 2));
    }
}
