/*
 * One click listener class serves several controls of the order form, and the type chosen at
 * construction decides the action: closing the activity, opening one of four option pickers,
 * refreshing data, picking a picture after a permission check, or opening the patient list for a
 * result. Pickers are built lazily on the first click and cached in fields of the owning activity.
 * Each picker is wired to a PickerResultListener whose type decides which label receives the
 * choice. Some actions depend on state set elsewhere: selectedIndex must not be -1, and the
 * departments or doctors lists must be filled, otherwise the click shows a toast or starts a load
 * instead.
 */
package activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.picker.widget.BasePickerView;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xy.ecg.network.api.RecordApiWrapper;
import com.xy.ecg.ui.order.PatientListActivity;

import app.agency.binding.EditFormBinding;

import app.login.PermissionDialogFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import picture.PictureSelectUtils;

public final class ClickAction implements View.OnClickListener {
    public final int type;
    public final BaseOrderActivity owner;

    public ClickAction(BaseOrderActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TextView textView = null;
        BaseOrderActivity baseOrderActivity = this.owner;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                baseOrderActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                EditFormBinding editFormBinding = (EditFormBinding) baseOrderActivity.binding;
                if (editFormBinding != null) {
                    textView = editFormBinding.labelExtra;
                }
                // Dismisses the soft keyboard tied to the extra label before the picker covers the
                // form.
                KeyboardUtils.hideSoftInput(textView);
                // -1 is the no-selection value; it becomes a real index only through
                // PickerResultListener type 2 or ActivityUpdater type 2.
                if (baseOrderActivity.selectedIndex == -1) {
                    baseOrderActivity.showToast("请先选择科室");
                } else {
                    // The options are set from dates only when this picker is first built. A
                    // choice goes to listener type 4, which writes the chosen date into the extra
                    // label.
                    if (baseOrderActivity.datePicker == null) {
                        baseOrderActivity.datePicker = new OptionsPickerBuilder(baseOrderActivity, new PickerResultListener(baseOrderActivity, 4)).build();
                        OptionsPickerView optionsPickerView = baseOrderActivity.datePicker;
                        if (optionsPickerView != null) {
                            optionsPickerView.setPicker(baseOrderActivity.dates);
                        }
                    }
                    BasePickerView basePickerView = baseOrderActivity.datePicker;
                    if (basePickerView != null) {
                        basePickerView.show();
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                baseOrderActivity.setupData();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                // Both the image-read permission and the camera check must pass. Otherwise a
                // permission dialog opens, and its PermissionLambda type 2 requests both
                // permissions when the dialog reports 1.
                if (XXPermissions.isGranted(baseOrderActivity.context, "android.permission.READ_MEDIA_IMAGES") && PermissionChecker.isCheckCamera(baseOrderActivity.context)) {
                    // The picked picture is delivered to ScanResultCallback type 0.
                    PictureSelectUtils.selectPicture(baseOrderActivity.context, new ScanResultCallback(baseOrderActivity, 0));
                    return;
                }
                PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment(3, new PermissionLambda(baseOrderActivity, 2));
                FragmentManager supportFragmentManager = baseOrderActivity.getSupportFragmentManager();
                permissionDialogFragment.show(supportFragmentManager, "SelectPicturePermissionsDialog");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                EditFormBinding editFormBinding2 = (EditFormBinding) baseOrderActivity.binding;
                if (editFormBinding2 != null) {
                    textView = editFormBinding2.labelNote;
                }
                KeyboardUtils.hideSoftInput(textView);
                if (baseOrderActivity.deptPicker == null) {
                    // setSelectOptions(2) preselects option index 2. Choices go to listener type
                    // 3, which writes into the note label.
                    baseOrderActivity.deptPicker = new OptionsPickerBuilder(baseOrderActivity, new PickerResultListener(baseOrderActivity, 3)).setSelectOptions(2).build();
                    OptionsPickerView optionsPickerView = baseOrderActivity.deptPicker;
                    if (optionsPickerView != null) {
                        List list = baseOrderActivity.monitorList;
                        // monitorList must be initialised before this click; otherwise an
                        // uninitialised-property exception is thrown instead of opening the
                        // picker.
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ages");
                            throw null;
                        }
                        optionsPickerView.setPicker(list);
                    }
                }
                BasePickerView basePickerView2 = baseOrderActivity.deptPicker;
                if (basePickerView2 != null) {
                    basePickerView2.show();
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                Intent intent = new Intent(baseOrderActivity.context, PatientListActivity.class);
                // The platform delivers the outcome to the activity's onActivityResult with
                // requestCodePatient as the request code.
                baseOrderActivity.startActivityForResult(intent, baseOrderActivity.requestCodePatient);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                EditFormBinding editFormBinding3 = (EditFormBinding) baseOrderActivity.binding;
                if (editFormBinding3 != null) {
                    textView = editFormBinding3.labelName;
                }
                KeyboardUtils.hideSoftInput(textView);
                // With no departments loaded, this click starts a department query behind a
                // loading indicator and does not open the picker.
                if (baseOrderActivity.departments.isEmpty()) {
                    Log.d(baseOrderActivity.tag, "loadDeptData: ");
                    baseOrderActivity.showLoading("加载中");
                    RecordApiWrapper.queryDepartment(new DepartmentListCallback(baseOrderActivity));
                } else {
                    // This picker lists dates and reports to listener type 2. That listener
                    // updates the name label and, when the index changes, resets doctors, items
                    // and the time picker.
                    if (baseOrderActivity.doctorPicker == null) {
                        baseOrderActivity.doctorPicker = new OptionsPickerBuilder(baseOrderActivity, new PickerResultListener(baseOrderActivity, 2)).build();
                        OptionsPickerView optionsPickerView2 = baseOrderActivity.doctorPicker;
                        if (optionsPickerView2 != null) {
                            optionsPickerView2.setPicker(baseOrderActivity.dates);
                        }
                    }
                    BasePickerView basePickerView3 = baseOrderActivity.doctorPicker;
                    if (basePickerView3 != null) {
                        basePickerView3.show();
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                EditFormBinding editFormBinding4 = (EditFormBinding) baseOrderActivity.binding;
                if (editFormBinding4 != null) {
                    textView = editFormBinding4.labelEmail;
                }
                KeyboardUtils.hideSoftInput(textView);
                // The default type needs a selection first and then a filled doctors list. An
                // empty list triggers loadDoctors instead of showing the picker on this click.
                if (baseOrderActivity.selectedIndex == -1) {
                    baseOrderActivity.showToast("请先选择科室");
                    return;
                } else if (baseOrderActivity.doctors.isEmpty()) {
                    baseOrderActivity.loadDoctors();
                    return;
                } else {
                    // PickerResultListener type 2 sets timePicker back to null when the selection
                    // changes, so this branch rebuilds it from the current items list.
                    if (baseOrderActivity.timePicker == null) {
                        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(baseOrderActivity, new PickerResultListener(baseOrderActivity, 1));
                        baseOrderActivity.timePicker = optionsPickerBuilder.build();
                        OptionsPickerView optionsPickerView3 = baseOrderActivity.timePicker;
                        if (optionsPickerView3 != null) {
                            optionsPickerView3.setPicker(baseOrderActivity.items);
                        }
                    }
                    BasePickerView basePickerView4 = baseOrderActivity.timePicker;
                    if (basePickerView4 != null) {
                        basePickerView4.show();
                    }
                    return;
                }
        }
    }
}
