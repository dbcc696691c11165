/*
 * Builds and submits a new patient monitoring record from an edit form. initData fills the list of
 * monitoring durations, shows the 72-hour default in the note label and starts a department query.
 * initView sets the title and hides one form row. setupData reads the form in a fixed order and
 * stops with a toast at the first missing required value; otherwise it hands the filled request
 * and its duration to BaseOrderActivity.submitCreateRecord. onImageCaptured reports success and
 * closes the screen.
 */
package com.xy.ecg.ui.order;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.xuexiang.xui.utils.XToastUtils;
import com.xy.ecg.R;
import com.xy.ecg.entity.DevMonitorInfo;
import com.xy.ecg.entity.DevPatientInfo;
import com.xy.ecg.network.api.RecordApiWrapper;
import com.xy.ecg.ui.request_body.CreateRecordRequest;

import activity.BaseOrderActivity;
import activity.DepartmentListCallback;

import app.agency.binding.EditFormBinding;

import java.util.ArrayList;

/**
 * 创建患者监护画面
 */
public final class CreateOrderActivity extends BaseOrderActivity {

    @Override
    public final void initData() {

        // The seven durations are hours in steps of 24: i from 0 to 6 gives "24", "48" and so on
        // up to "168".
        monitorList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            monitorList.add(String.valueOf((i + 1) * 24));
        }

        EditFormBinding viewBinding = (EditFormBinding) binding;
        // Index 2 holds "72", so the note label starts at 72, the value setupData later parses as
        // the duration.
        String value = String.valueOf(monitorList.get(2));
        viewBinding.labelNote.setText(value);

        Log.d(tag, "loadDeptData: ");
        // The loading indicator is shown before the department request starts, and the
        // DepartmentListCallback is given this activity.
        showLoading("加载中");
        RecordApiWrapper.queryDepartment(new DepartmentListCallback(this));
    }

    @Override
    public final void initView() {
        // The base setup runs first, and the title and hidden row are applied on top of it.
        super.initView();

        EditFormBinding viewBinding = (EditFormBinding) binding;
        if (viewBinding != null) {
            viewBinding.titleBar.titleText.setText(R.string.activity_create_order);
            viewBinding.layoutItem3.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDeviceInfo(DevPatientInfo patientInfo, DevMonitorInfo monitorInfo) {
    }

    @Override
    public final void setupData() {
        EditFormBinding viewBinding = (EditFormBinding) binding;
        if (viewBinding != null) {
            TextView textView = viewBinding.labelPhone;
            // labelPhone holds the text later sent as deviceSn; when it is empty no device is
            // linked and no other field is read.
            if (TextUtils.isEmpty(textView.getText().toString())) {
                XToastUtils.toast("未连接设备");
                return;
            }

            CreateRecordRequest request = new CreateRecordRequest();
            request.setPatientInfo(new CreateRecordRequest.PatientInfo());

            request.getPatientInfo().setPatientNo(viewBinding.inputEmail.getText().toString());
            request.getPatientInfo().setIdCard(viewBinding.inputPhone.getText().toString());
            // The patient number takes priority over the ID card: type 1 if a patient number is
            // entered, else type 2 if only an ID card is, and no type is set when both are empty.
            if (!TextUtils.isEmpty(request.getPatientInfo().getPatientNo())) {
                request.getPatientInfo().setType(1);
            } else if (!TextUtils.isEmpty(request.getPatientInfo().getIdCard())) {
                request.getPatientInfo().setType(2);
            }

            EditText mNameInput = viewBinding.inputExtraOne;
            // Name, phone and age are checked in this order, and only the first empty one is
            // reported; each check returns before anything is submitted.
            if (TextUtils.isEmpty(mNameInput.getText().toString())) {
                XToastUtils.toast("名字不能为空");
                return;
            }

            EditText mPhoneInput = viewBinding.inputExtraTwo;
            if (TextUtils.isEmpty(mPhoneInput.getText().toString())) {
                XToastUtils.toast("手机号码不能为空");
                return;
            }

            EditText mAgeInput = viewBinding.inputAddress;
            if (TextUtils.isEmpty(mAgeInput.getText().toString())) {
                XToastUtils.toast("年龄不能为空");
                return;
            }

            request.getPatientInfo().setFirstName(mNameInput.getText().toString());
            request.getPatientInfo().setAge(TextUtils.isEmpty(mAgeInput.getText().toString()) ? "" : mAgeInput.getText().toString());
            request.getPatientInfo().setPhone(TextUtils.isEmpty(mPhoneInput.getText().toString()) ? "" : mPhoneInput.getText().toString());
            // Gender comes from selection state, not text: a selected layoutSection2 gives "1",
            // otherwise "0".
            request.getPatientInfo().setGender(viewBinding.layoutSection2.isSelected() ? "1" : "0");
            request.getPatientInfo().setPatientDepartment(TextUtils.isEmpty(viewBinding.labelExtra.getText().toString()) ? "" : viewBinding.labelExtra.getText().toString());
            request.getPatientInfo().setMonitorDepartment(TextUtils.isEmpty(viewBinding.labelName.getText().toString()) ? "" : viewBinding.labelName.getText().toString());
            request.getPatientInfo().setBedNo(TextUtils.isEmpty(viewBinding.inputName.getText().toString()) ? "" : viewBinding.inputName.getText().toString());
            request.getPatientInfo().setAttendingPhysician(TextUtils.isEmpty(viewBinding.labelEmail.getText().toString()) ? "" : viewBinding.labelEmail.getText().toString());
            request.getPatientInfo().setMedicalAdvice(TextUtils.isEmpty(viewBinding.inputDescription.getContentText()) ? "" : viewBinding.inputDescription.getContentText().toString());

            ViewBinding viewBinding1 = binding;
            ((EditFormBinding) viewBinding1).labelNote.getText();

            // Monitor type is "1" when layoutButtons is selected and "2" otherwise.
            request.setMonitorType(viewBinding.layoutButtons.isSelected() ? "1" : "2");
            // An empty note label falls back to 72 hours; otherwise its text is parsed as an
            // integer, so with the initial "72" from initData the duration is 72.
            request.setDuration(TextUtils.isEmpty(viewBinding.labelNote.getText()) ? 72 : Integer.parseInt(viewBinding.labelNote.getText().toString()));
            request.setDeviceSn(textView.getText().toString());

            // The duration is passed as its own argument even though the request already carries
            // it.
            BaseOrderActivity.submitCreateRecord(this, request, request.getDuration());
        }
    }

    @Override
    public final void onImageCaptured(int imageType) {
        // Shows the success message and finishes the activity, closing this screen.
        showToast("新建成功，可以监测了");
        finish();
    }
}
