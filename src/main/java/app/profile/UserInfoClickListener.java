/*
 * Click listener for UserInfo2Activity with the action fixed per view. 0 closes the screen, 1
 * opens the sex picker and 2 opens the birth date picker; any other value saves. Pickers are
 * created on first click and cached on the activity. Saving depends on activity.type. Type 1 sends
 * nickname and signature through updateInfo. Any other type validates name, gender and birth date
 * and sends them with the logged-in member id through updataPersonInfo. UserInfoUpdateCallback
 * then stores the new name and closes the screen on success.
 */
package app.profile;

import android.text.TextUtils;
import android.view.View;

import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.picker.widget.BasePickerView;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xy.ecg.R;
import com.xy.ecg.model.UserPersonDO;
import com.xy.ecg.network.api.UserApiWrapper;
import com.xy.ecg.ui.user_info.UserInfo2Activity;

import java.util.Calendar;

import app.picker.PickerOptionsListener;
import app.picker.TimeSelectListener;

import app.agency.binding.UserInfoBinding;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
public final class UserInfoClickListener implements View.OnClickListener {

    public final int action;
    public final UserInfo2Activity activity;

    public UserInfoClickListener(UserInfo2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        UserInfo2Activity activity = this.activity;
        UserInfoBinding binding;
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                binding = activity.binding;
                KeyboardUtils.hideSoftInput(binding != null ? binding.sexLayout : null);
                // Built once per activity; later clicks only call show on the cached picker.
                if (activity.sexPicker == null) {
                    String[] sexes = ResUtils.getStringArray(activity, R.array.activity_new_monitor_sexes);
                    OptionsPickerView sexPicker = new OptionsPickerBuilder(activity, new PickerOptionsListener(activity, 8, sexes)).build();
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
                binding = activity.binding;
                KeyboardUtils.hideSoftInput(binding != null ? binding.birthLayout : null);
                if (activity.birthPicker == null) {
                    Calendar startDate = Calendar.getInstance();
                    // Month 0 is January, so dates range from 1 January 1900 up to now, opening on
                    // today.
                    startDate.set(1900, 0, 1);
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTimeInMillis(System.currentTimeMillis());
                    activity.birthPicker = new TimePickerBuilder(activity, new TimeSelectListener(26, activity)).setTitleText(activity.getString(R.string.activity_user_info_date_picker_title)).setRangDate(startDate, endDate).setDate(endDate).build();
                }

                BasePickerView birthPickerView = activity.birthPicker;
                if (birthPickerView != null) {
                    birthPickerView.show();
                }
                return;
            default:
                binding = activity.binding;
                // Hides the keyboard so it does not stay open over any message or after the screen
                // closes.
                KeyboardUtils.hideSoftInput(binding != null ? binding.saveButton : null);
                // Type 1 edits only nickname and signature; every other type edits the person
                // record.
                if (activity.type == 1) {
                    // The texts are put in Ref.ObjectRef holders, which are handed to the result
                    // callbacks so they can read the values sent once the request returns.
                    Ref.ObjectRef nameHolder = new Ref.ObjectRef();
                    nameHolder.element = String.valueOf(activity.binding.nameEdit.getText());
                    Ref.ObjectRef signatureHolder = new Ref.ObjectRef();
                    signatureHolder.element = String.valueOf(activity.binding.signatureEdit.getText());
                    // Only the nickname is required; an empty signature is sent as is.
                    if (TextUtils.isEmpty((CharSequence) nameHolder.element)) {
                        activity.showMessage("昵称不能为空");
                    } else {
                        UserApiWrapper.INSTANCE.updateInfo((String) nameHolder.element, (String) signatureHolder.element, new ProfileUpdateCallback(nameHolder, signatureHolder, activity));
                    }
                } else {
                    Ref.ObjectRef nameHolder = new Ref.ObjectRef();
                    nameHolder.element = String.valueOf(activity.binding.nameEdit.getText());
                    CharSequence genderStr = activity.binding.sexText.getText();
                    String birthsStr = activity.binding.birthText.getText().toString();
                    int gender;
                    // Checks run in the order name, gender, birth date; the first empty one shows
                    // its message and no request is made.
                    if (TextUtils.isEmpty((CharSequence) nameHolder.element)) {
                        activity.showMessage("姓名不能为空");
                    } else if (TextUtils.isEmpty(genderStr)) {
                        activity.showMessage("性别不能为空");
                    } else if (TextUtils.isEmpty(birthsStr)) {
                        activity.showMessage("出生日期不能为空");
                    } else {
                        // Gender code: 2 when blank, 1 for "女", otherwise 0
                        boolean genderBlank = genderStr == null || StringsKt.isBlank(genderStr);
                        // For example, text of only spaces passes isEmpty but is blank and gives
                        // 2, "女" gives 1, and any other non-blank text gives 0.
                        if (genderBlank) {
                            gender = 2;
                        } else {
                            gender = TextUtils.equals(genderStr, "女") ? 1 : 0;
                        }

                        UserApiWrapper wrapper = UserApiWrapper.INSTANCE;
                        // The member id of the logged-in person identifies which record the server
                        // updates.
                        UserPersonDO user = com.xy.ecg.ui.comm.LoginSession.getPerson();
                        String memberId = user.getMemberId();
                        // The callback gets nameHolder so that, on success, it can copy the new
                        // name into the cached session person.
                        wrapper.updataPersonInfo(memberId, (String) nameHolder.element, gender, birthsStr, new UserInfoUpdateCallback(nameHolder, activity));
                    }
                }
        }
    }
}
