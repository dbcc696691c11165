/*
 * Screen for adding or editing a family member's name, phone, birth date, sex and relation, with a
 * scan button and a save button. createBinding inflates the layout and checks that every required
 * view exists. initView wires each control to a FamilyDetailsClickListener with its own index and
 * restricts what the name field accepts. initData loads the relation labels and, when the
 * launching Intent carries a FamilyEntity under "family", fills the fields from it and sets the
 * edit title. onActivityResult passes a captured photo to ID-card recognition.
 */
package com.xy.ecg.ui.user_info;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.layout.XUIButton;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xy.ecg.R;
import com.xy.ecg.model.FamilyEntity;
import com.xy.ecg.ui.comm.XYApp;

import activity.ScanResultCallback;

import app.agency.binding.FamilyDetailsBinding;
import app.agency.binding.TitleBarBinding;

import app.profile.FamilyDetailsClickListener;

import util.PathUtils;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ecg.device.file.NameInputFilter;

import java.io.File;

import threading.ActivityStack;

import u6.BaseActivity;

public final class FamilyDetailsActivity extends BaseActivity<FamilyDetailsBinding> {
    public static final int DEFAULT_MODE = 0;

    public TimePickerView birthPicker;
    public FamilyEntity family;
    public OptionsPickerView relationPicker, sexPicker;
    public String[] relations;
    /**
     * Matched in onActivityResult; a result with any other request code, or one that is not
     * RESULT_OK, is ignored there.
     */
    public final int requestCode = 101;

    @Override
    public final void initData() {
        // Loaded before the family fields because the relation label lookup below indexes into
        // this array.
        String[] stringArray = ResUtils.getStringArray(this, R.array.activity_new_monitor_relation);
        this.relations = stringArray;
        // Without a "family" extra this is null, so the block below is skipped and the views keep
        // what the layout gave them.
        FamilyEntity familyEntity = (FamilyEntity) getIntent().getParcelableExtra("family");
        this.family = familyEntity;
        if (familyEntity != null) {
            this.binding.titleBar.titleText.setText(R.string.activity_user_info_change_family);
            this.binding.editName.setText(familyEntity.getFamilyName());
            this.binding.editPhone.setText(familyEntity.getPhoneNumber());
            this.binding.tvBirthValue.setText(familyEntity.getBirthdate());

            try {
                TextView textView = this.binding.tvRelationValue;
                // Relation codes are 1-based: relation 1 shows relations[0] and relation 3 shows
                // relations[2]. A null relation throws on intValue(), and 0 gives index -1; both
                // cases go to the catch.
                textView.setText(getRelations()[familyEntity.getRelation().intValue() - 1]);
            } catch (Exception e) {
                // Unknown or missing relation: fall back to the last entry
                TextView textView2 = this.binding.tvRelationValue;

                String[] relations2 = getRelations();
                textView2.setText(relations2[((relations2).length - 1)]);
            }
            TextView textView3 = this.binding.tvSexValue;
            // Sex label mapping: gender 1 gives the female label, gender 2 leaves the text empty,
            // and null or any other value gives the male label. For example, gender 2 sets z, so
            // str stays "".
            String str = "";
            boolean z = false;
            Integer gender = familyEntity.getGender();
            if (gender != null && gender.intValue() == 2) {
                z = true;
            }
            if (!z) {
                Integer gender2 = familyEntity.getGender();
                str = (gender2 == null || gender2.intValue() != 1) ? "男" : "女";
            }
            textView3.setText(str);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_family_details, null, false);
        // Each lookup first stores its ID in i, so a missing view is named in the exception at the
        // end. For example, if editPhone is absent, i still holds R.id.editPhone when the nested
        // checks fall through.
        int i = R.id.btn_choose_birth;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_choose_birth);
        if (linearLayout != null) {
            i = R.id.btn_choose_relation;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_choose_relation);
            if (linearLayout2 != null) {
                i = R.id.btn_choose_sex;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_choose_sex);
                if (linearLayout3 != null) {
                    i = R.id.btnSaveUser;
                    XUIButton xUIButton = (XUIButton) ViewBindings.findChildViewById(inflate, R.id.btnSaveUser);
                    if (xUIButton != null) {
                        i = R.id.btn_scan;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btn_scan);
                        if (frameLayout != null) {
                            i = R.id.editName;
                            ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(inflate, R.id.editName);
                            if (clearEditText != null) {
                                i = R.id.editPhone;
                                ClearEditText clearEditText2 = (ClearEditText) ViewBindings.findChildViewById(inflate, R.id.editPhone);
                                if (clearEditText2 != null) {
                                    // iv_arrow2, iv_arrow3 and ll_person_attribute are not passed
                                    // to the binding, but if any one is missing the build still
                                    // aborts.
                                    i = R.id.iv_arrow2;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_arrow2);
                                    if (imageView != null) {
                                        i = R.id.iv_arrow3;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_arrow3);
                                        if (imageView2 != null) {
                                            i = R.id.ll_person_attribute;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_person_attribute);
                                            if (linearLayout4 != null) {
                                                i = R.id.title_bar;
                                                View findRequiredView = ViewBindings.findChildViewById(inflate, R.id.title_bar);
                                                if (findRequiredView != null) {
                                                    // The title bar is an included layout, so it is
                                                    // wrapped in its own TitleBarBinding instead of
                                                    // being stored as a bare view.
                                                    TitleBarBinding bind = TitleBarBinding.bind(findRequiredView);
                                                    i = R.id.tv_birth_value;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_birth_value);
                                                    if (textView != null) {
                                                        i = R.id.tv_relation_value;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_relation_value);
                                                        if (textView2 != null) {
                                                            i = R.id.tv_sex_value;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_sex_value);
                                                            if (textView3 != null) {
                                                                // The argument order must match the
                                                                // FamilyDetailsBinding constructor. The root is cast
                                                                // to LinearLayout, so the layout's root must be one.
                                                                return new FamilyDetailsBinding((LinearLayout) inflate, linearLayout, linearLayout2, linearLayout3, xUIButton, frameLayout, clearEditText, clearEditText2, bind, textView, textView2, textView3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityResult(int requestCode_, int resultCode, Intent data) {
        // The superclass sees every result before the filter below is applied.
        super.onActivityResult(requestCode_, resultCode, data);
        if (requestCode_ != requestCode  || resultCode != Activity.RESULT_OK)
            return;

        XYApp app = XYApp.instance;
        // Process the photo taken for scanning
        String fileName = PathUtils.getRootPath() + File.separator + "Picture.jpg";
        // Recognition reads from a fixed file, Picture.jpg under the root path, so the photo must
        // already be there. A ScanResultCallback built with this activity and index 1 is passed
        // along with it.
        ActivityStack.recognizeIdCard(new ScanResultCallback(this, 1), fileName, activity);
    }

    @Override
    public final void initView() {
        FamilyDetailsBinding familyDetailsBinding = this.binding;
        // If binding is null, no listener or filter is attached.
        if (familyDetailsBinding != null) {
            TitleBarBinding titleBarBinding = familyDetailsBinding.titleBar;
            // Each listener gets this activity and an index from 0 to 5, one per control: 0 back,
            // 1 sex, 2 birth, 3 relation, 4 scan, 5 save. The index is the only thing that tells
            // the instances apart.
            titleBarBinding.backButton.setOnClickListener(new FamilyDetailsClickListener(this, 0));
            // Title for adding a member; initData sets the edit title when a family entry is
            // present.
            titleBarBinding.titleText.setText(R.string.activity_user_info_add_family);
            familyDetailsBinding.btnChooseSex.setOnClickListener(new FamilyDetailsClickListener(this, 1));
            familyDetailsBinding.btnChooseBirth.setOnClickListener(new FamilyDetailsClickListener(this, 2));
            familyDetailsBinding.btnChooseRelation.setOnClickListener(new FamilyDetailsClickListener(this, 3));
            familyDetailsBinding.btnScan.setOnClickListener(new FamilyDetailsClickListener(this, 4));
            // setFilters replaces any filters defined in the layout, so NameInputFilter becomes
            // the name field's only filter.
            familyDetailsBinding.editName.setFilters(new InputFilter[]{new NameInputFilter()});
            familyDetailsBinding.btnSaveUser.setOnClickListener(new FamilyDetailsClickListener(this, 5));
        }
    }

    /**
     * Returns the array itself, not a copy, so a caller that changes an entry changes the label
     * initData shows.
     */
    public final String[] getRelations() {
        return this.relations;
    }
}
