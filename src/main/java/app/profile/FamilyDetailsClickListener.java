/*
 * One click listener class drives FamilyDetailsActivity, with the action code fixed per view.
 * Action 0 closes the screen and 1 to 3 open the sex, birth date and relation pickers. Action 4
 * starts photo selection or asks for permissions first. Any other value validates the form and
 * submits it. Each picker is built on first use and cached in a field of the activity, so later
 * clicks only show it again. Saving builds a FamilyEntity and sends it through
 * PersonRecordApiWrapper with a FamilyAddResultCallback, which closes the screen on success.
 */
package app.profile;

import android.text.TextUtils;
import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.picker.widget.BasePickerView;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xy.ecg.R;
import com.xy.ecg.model.FamilyEntity;
import com.xy.ecg.network.api.PersonRecordApiWrapper;
import com.xy.ecg.ui.user_info.FamilyDetailsActivity;

import activity.ScanResultCallback;

import app.agency.binding.FamilyDetailsBinding;

import app.login.PermissionDialogFragment;

import picture.PictureSelectUtils;

import app.page.ChoiceCallback;

import app.picker.PickerOptionsListener;

import kotlin.text.StringsKt;
import java.util.Calendar;

public final class FamilyDetailsClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch; any value outside 0 to 4 means save.
     */
    public final int action;
    public final FamilyDetailsActivity activity;

    public FamilyDetailsClickListener(FamilyDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FamilyDetailsActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                FamilyDetailsBinding binding = activity.binding;
                // Hides the soft keyboard before the picker covers the screen; when binding is
                // null, null is passed.
                KeyboardUtils.hideSoftInput(binding != null ? binding.sexLayout : null);
                // The picker is built only once per activity; later clicks skip this block and
                // reuse activity.sexPicker.
                if (activity.sexPicker == null) {
                    String[] sexes = ResUtils.getStringArray(activity, R.array.activity_new_monitor_sexes);
                    // The selection listener receives the same sexes array that setPicker shows
                    // below.
                    OptionsPickerView sexPicker = new OptionsPickerBuilder(activity, new PickerOptionsListener(activity, 7, sexes)).build();
                    activity.sexPicker = sexPicker;
                    if (sexPicker != null) {
                        sexPicker.setPicker(sexes);
                    }
                }

                BasePickerView sexPickerView = activity.sexPicker;
                if (sexPickerView != null) {
                    sexPickerView.show();
                }
                return;
            case 2:
                FamilyDetailsBinding birthBinding = activity.binding;
                KeyboardUtils.hideSoftInput(birthBinding != null ? birthBinding.birthLayout : null);
                if (activity.birthPicker == null) {
                    Calendar startDate = Calendar.getInstance();
                    // Calendar months are zero-based, so 0 is January: the range runs from 1
                    // January 1900 to the current moment, and the picker opens on today.
                    startDate.set(1900, 0, 1);
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTimeInMillis(System.currentTimeMillis());
                    activity.birthPicker = new TimePickerBuilder(activity, new FamilyDetailsPickerListener(activity))
                            .setTitleText(activity.getString(R.string.activity_user_info_date_picker_title))
                            .setRangDate(startDate, endDate).setDate(endDate).build();
                }

                BasePickerView birthPickerView = activity.birthPicker;
                if (birthPickerView != null) {
                    birthPickerView.show();
                }
                return;
            case 3:
                FamilyDetailsBinding relationBinding = activity.binding;
                KeyboardUtils.hideSoftInput(relationBinding != null ? relationBinding.relationLayout : null);
                if (activity.relationPicker == null) {
                    OptionsPickerBuilder relationBuilder = new OptionsPickerBuilder(activity, new FamilyDetailsPickerListener(activity));
                    OptionsPickerView relationPicker = relationBuilder.build();
                    activity.relationPicker = relationPicker;
                    if (relationPicker != null) {
                        // The options come from getRelations(), the same array the save branch
                        // searches to turn the chosen text into a relation number.
                        relationPicker.setPicker(activity.getRelations());
                    }
                }
                BasePickerView relationPickerView = activity.relationPicker;
                if (relationPickerView != null) {
                    relationPickerView.show();
                }
                return;
            case 4:
                // The picture picker opens only when the media image permission is granted and the
                // camera check also passes; otherwise a permission dialog is shown instead.
                if (XXPermissions.isGranted(activity.context, "android.permission.READ_MEDIA_IMAGES")
                        && PermissionChecker.isCheckCamera(activity.context)) {
                    PictureSelectUtils.selectPicture(activity.context, new ScanResultCallback(activity, 1));
                } else {
                    PermissionDialogFragment permissionDialog = new PermissionDialogFragment(3, new ChoiceCallback(14, activity));
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    permissionDialog.show(fragmentManager, "SelectPicturePermissionsDialog");
                }
                return;
            default:
                // The save branch reads every field as text before checking any of them.
                String nameStr = String.valueOf(activity.binding.nameEdit.getText());
                CharSequence genderStr = activity.binding.sexText.getText();
                String birthStr = activity.binding.birthText.getText().toString();
                String phoneStr = String.valueOf(activity.binding.phoneEdit.getText());
                String relationStr = activity.binding.relationText.getText().toString();
                int genderVal;
                // Checks run in the order name, gender, birth date, relation; the first empty
                // field shows its message and nothing is sent. Phone is never checked, so it may
                // be empty.
                if (TextUtils.isEmpty(nameStr)) {
                    activity.showMessage("姓名不能为空");
                } else if (TextUtils.isEmpty(genderStr)) {
                    activity.showMessage("性别不能为空");
                } else if (TextUtils.isEmpty(birthStr)) {
                    activity.showMessage("出生日期不能为空");
                } else if (!TextUtils.isEmpty(relationStr)) {
                    // Gender code: 2 when blank, 1 for "女", otherwise 0
                    genderVal = (genderStr != null && !StringsKt.isBlank(genderStr)) ? 0 : 1;
                    // The expression above uses 0 to mean not blank and 1 to mean blank. For
                    // example, text made only of spaces passes isEmpty but is blank, so it gives 1
                    // and becomes code 2. "女" gives 0 and then code 1, and any other non-blank
                    // text stays 0.
                    if (genderVal != 0) {
                        genderVal = 2;
                    } else if (TextUtils.equals(genderStr, "女")) {
                        genderVal = 1;
                    } else {
                        genderVal = 0;
                    }

                    FamilyEntity entity = new FamilyEntity();
                    entity.setFamilyName(nameStr);
                    entity.setGender(genderVal);
                    entity.setBirthdate(birthStr);
                    entity.setPhoneNumber(phoneStr);
                    // Relation is the 1-based position in getRelations(), 4 when not listed
                    entity.setRelation(4);
                    String[] relations = activity.getRelations();
                    int length = relations.length;
                    // The first matching entry wins. For example, text equal to relations[2]
                    // stores 3, and text matching no entry keeps the preset 4.
                    for (int index = 0; index < length; index++) {
                        if (TextUtils.equals(relationStr, relations[index])) {
                            entity.setRelation(index + 1);
                            break;
                        }
                    }

                    FamilyEntity family = activity.family;
                    // With no existing family member, a new record is added. Otherwise the
                    // existing family id is copied in, so the change targets that record. The mode
                    // given to the callback does not change how the result is handled.
                    if (family == null) {
                        PersonRecordApiWrapper.addFamily(entity, new FamilyAddResultCallback(activity, 0));
                    } else {
                        entity.setFamilyId(family.getFamilyId());
                        PersonRecordApiWrapper.changeFamily(entity, new FamilyAddResultCallback(activity, 1));
                    }

                } else {
                    activity.showMessage("关系不能为空");
                }

        }

    }
}
