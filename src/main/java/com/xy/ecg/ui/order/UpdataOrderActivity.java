/*
 * Lets the user edit a recorder's patient and monitoring details, then either uploads the
 * recorder's files or first creates a new record. initData builds the list of duration choices
 * and, when enabled is false, fills the form from a ReportDO passed in the Intent. onDeviceInfo
 * stores the device's patient and monitor info, fills the form when enabled is true, and queries
 * the platform by monitor id. setupData runs on submit and chooses between a mismatch dialog, a
 * direct compressAndUpload, a re-upload prompt and BaseOrderActivity.submitCreateRecord. The
 * choice depends on enabled, uploadState and whether the form still matches the device data.
 */
package com.xy.ecg.ui.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.xy.ecg.ui.comm.CaseClickListener;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xy.ecg.R;
import com.xy.ecg.entity.DevMonitorInfo;
import com.xy.ecg.entity.DevPatientInfo;
import com.xy.ecg.model.ReportDO;
import com.xy.ecg.network.api.RecordApiWrapper;
import com.xy.ecg.ui.request_body.CreateRecordRequest;

import activity.BaseOrderActivity;
import activity.UpdataOrderPickerListener;
import activity.MonitorCallback;


import ecg.device.file.AppExecutors;

import app.agency.binding.EditFormBinding;

import app.tasks.TaskRunner;

import java.util.ArrayList;
import java.util.Objects;

public final class UpdataOrderActivity extends BaseOrderActivity {
    public static final int MODE_UPDATE = 0;
    public final String TAG = "UpdataOrderActivity";
    /**
     * Both start empty, and pickedRecordDateTime treats an empty pendingRecordTime as nothing
     * picked, whatever pendingMonitorId holds.
     */
    public String pendingMonitorId = "";
    public String pendingRecordTime = "";

    // 设备数据状态，决定提交时的处理方式，默认为 2
    public int uploadState = 2;

    /**
     * reportInfo comes from the Intent in initData, while patientInfo and monitorInfo are set only
     * by onDeviceInfo, so they stay null until the device has reported.
     */
    public ReportDO reportInfo;
    public DevPatientInfo patientInfo;
    public DevMonitorInfo monitorInfo;

    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;

    /**
     * The record date and time picked on the date row (pendingMonitorId holds the date text),
     * or null while no time has been picked.
     */
    @Override
    public String[] pickedRecordDateTime() {
        return TextUtils.isEmpty(pendingRecordTime) ? null : new String[]{pendingMonitorId, pendingRecordTime};
    }

    @Override
    public final void initView() {
        super.initView();
        // The binding may be null, in which case the title, button text and date-row listener are
        // all left untouched.
        EditFormBinding form = (EditFormBinding) binding;
        if (form != null) {
            form.titleBar.titleText.setText(R.string.updata);
            form.btnSubmit.setText(R.string.activity_new_monitor_btn_updata);
            form.layoutItem3.setVisibility(View.VISIBLE);
            // The date row is always shown but only reacts to clicks when enabled is true;
            // otherwise it just displays the loaded time.
            if (enabled) {
                form.layoutItem3.setOnClickListener(new CaseClickListener(15, this));
            }
        }
    }

    @Override
    public final void setupData() {
        // labelPhone holds the device serial that later becomes deviceSn, so an empty label means
        // no device is connected and nothing is submitted.
        if (TextUtils.isEmpty(((EditFormBinding) binding).labelPhone.getText())) {
            showToast("未连接设备");
            return;
        }
        // With enabled false the form edits an existing report, so both the device info and the
        // report must be present before anything is uploaded.
        if (!enabled) {
            if (patientInfo == null) {
                showToast("未读取到设备的monitorId");
                return;
            }
            if (reportInfo == null) {
                showToast("获取数据失败");
                return;
            }
            // 检查监护单号是否一致
            if (!TextUtils.equals(patientInfo.getMonitorId(), String.valueOf(reportInfo.getMonitorId()))) {
                // For example, a device monitor id "1001" against a report monitor id 1002 opens
                // this dialog, and the positive button is handled by UpdataOrderPickerListener
                // with code 1.
                new MaterialDialog.Builder(mContext)
                        .content("监护单号错误，是否继续上传数据？")
                        .positiveText(R.string.lab_yes)
                        .negativeText(R.string.lab_no)
                        .onPositive(new UpdataOrderPickerListener(this, 1))
                        .show();
            } else {
                compressAndUpload(String.valueOf(reportInfo.getMonitorId()));
            }
        } else if (uploadState == 0) {
            // uploadState 0 skips form validation and record creation, and uploads straight under
            // the device's monitor id.
            compressAndUpload(patientInfo.getMonitorId());
        } else {
            EditFormBinding form = (EditFormBinding) binding;
            if (form == null) {
                return;
            }
            // 创建与发送
            CreateRecordRequest request = new CreateRecordRequest();
            request.setPatientInfo(new CreateRecordRequest.PatientInfo());
            // The patient number and id card are optional, but name, phone and age below are
            // required, and any empty one stops submission with a toast.
            request.getPatientInfo().setPatientNo(form.inputEmail.getText().toString());
            request.getPatientInfo().setIdCard(form.inputPhone.getText().toString());
            if (TextUtils.isEmpty(form.inputExtraOne.getText().toString())) {
                XToastUtils.toast("名字不能为空");
                return;
            }
            if (TextUtils.isEmpty(form.inputExtraTwo.getText().toString())) {
                XToastUtils.toast("手机号码不能为空");
                return;
            }
            if (TextUtils.isEmpty(form.inputAddress.getText().toString())) {
                XToastUtils.toast("年龄不能为空");
                return;
            }

            // Type 1 is set when a patient number is present, even if an id card is also given.
            // Type 2 is set when only an id card is present, and the type stays unset when neither
            // is.
            if (!TextUtils.isEmpty(request.getPatientInfo().getPatientNo())) {
                request.getPatientInfo().setType(1);
            } else if (!TextUtils.isEmpty(request.getPatientInfo().getIdCard())) {
                request.getPatientInfo().setType(2);
            }
            request.getPatientInfo().setFirstName(form.inputExtraOne.getText().toString());
            request.getPatientInfo().setAge(TextUtils.isEmpty(form.inputAddress.getText().toString()) ? "" : form.inputAddress.getText().toString());
            request.getPatientInfo().setPhone(TextUtils.isEmpty(form.inputExtraTwo.getText().toString()) ? "" : form.inputExtraTwo.getText().toString());
            // Gender "1" follows layoutSection2, which initData selects for any report gender
            // except 0 and onDeviceInfo selects for device gender "1".
            request.getPatientInfo().setGender(form.layoutSection2.isSelected() ? "1" : "0");
            request.getPatientInfo().setPatientDepartment(TextUtils.isEmpty(form.labelExtra.getText().toString()) ? "" : form.labelExtra.getText().toString());
            request.getPatientInfo().setMonitorDepartment(TextUtils.isEmpty(form.labelName.getText().toString()) ? "" : form.labelName.getText().toString());
            request.getPatientInfo().setBedNo(TextUtils.isEmpty(form.inputName.getText().toString()) ? "" : form.inputName.getText().toString());
            request.getPatientInfo().setAttendingPhysician(TextUtils.isEmpty(form.labelEmail.getText().toString()) ? "" : form.labelEmail.getText().toString());
            request.getPatientInfo().setMedicalAdvice(TextUtils.isEmpty(form.inputDescription.getContentText()) ? "" : form.inputDescription.getContentText().toString());
            ((EditFormBinding) binding).labelNote.getText();
            // Monitor type "1" is sent when layoutButtons is selected and "2" otherwise.
            request.setMonitorType(form.layoutButtons.isSelected() ? "1" : "2");
            // An empty duration field falls back to 72; otherwise the field text is parsed as an
            // integer.
            request.setDuration(TextUtils.isEmpty(form.labelNote.getText()) ? 72 : Integer.parseInt(form.labelNote.getText().toString()));
            request.setDeviceSn(form.labelPhone.getText().toString());

            // 检查创建数据与设备信息相比是否变化
            boolean isChanged;
            // Each field is compared with what onDeviceInfo loaded into the form. The recorder files
            // hold no monitor type, so it is compared with the type the form starts with ("1").
            if (patientInfo != null
                    && TextUtils.equals(request.getPatientInfo().getPatientNo(), patientInfo.getPatientNo())
                    && TextUtils.equals(request.getPatientInfo().getIdCard(), patientInfo.getIdCard())
                    && TextUtils.equals(request.getPatientInfo().getFirstName(), patientInfo.getName())
                    && TextUtils.equals(request.getPatientInfo().getGender(), patientInfo.getGender())
                    && TextUtils.equals(request.getPatientInfo().getAge(), patientInfo.getAge())
                    && TextUtils.equals(request.getPatientInfo().getPhone(), patientInfo.getPhone())
                    && TextUtils.equals(request.getPatientInfo().getMonitorDepartment(), patientInfo.getDept())
                    && TextUtils.equals(request.getPatientInfo().getAttendingPhysician(), patientInfo.getDoctor())
                    && TextUtils.equals(request.getPatientInfo().getPatientDepartment(), Objects.toString(patientInfo.getMonitorDept(), ""))
                    && TextUtils.equals(request.getPatientInfo().getBedNo(), Objects.toString(patientInfo.getBedNo(), ""))
                    && TextUtils.equals(request.getPatientInfo().getMedicalAdvice(), Objects.toString(patientInfo.getAdvice(), ""))
                    && TextUtils.equals(request.getMonitorType(), "1")
                    && Objects.equals(request.getDuration(), kotlin.text.StringsKt.toIntOrNull(monitorInfo.getRecordHours()))) {
                // The record counts as unchanged only when every compared field matches and the
                // date row still shows monitorInfo's date and time joined by a space, the exact
                // text onDeviceInfo writes. For example, a recordHours of "abc" leaves labelNote
                // empty, so duration becomes 72 while toIntOrNull gives null, and the record
                // counts as changed.
                isChanged = !TextUtils.equals(((EditFormBinding) binding).labelAddress.getText(), monitorInfo.getRecordDate() + " " + monitorInfo.getRecordTime());
            } else {
                // With no device info, or any field differing, the submission always counts as
                // changed.
                isChanged = true;
            }

            // The parsed duration is the value handed to submitCreateRecord below.
            final int seconds = request.getDuration();

            // uploadState 0 was handled earlier, so here 1 asks before re-uploading (the positive
            // button uses listener code 2). State 2 always falls through to record creation, and
            // any other state with unchanged data uploads directly.
            if (!isChanged && uploadState != 2) {
                if (uploadState == 1) {
                    new MaterialDialog.Builder(mContext)
                            .content("数据已上传，是否再次上传？")
                            .positiveText(R.string.lab_yes)
                            .negativeText(R.string.lab_no)
                            .onPositive(new UpdataOrderPickerListener(this, 2))
                            .show();
                    return;
                }
                compressAndUpload(patientInfo.getMonitorId());
                return;
            }
            // A changed form, or uploadState 2, creates a new record through BaseOrderActivity
            // using the built request and the duration.
            BaseOrderActivity.submitCreateRecord(this, request, seconds);
        }
    }

    @Override
    public final void initData() {
        // Duration choices are multiples of 24: seven entries, 24, 48, 72, 96, 120, 144 and 168.
        monitorList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            monitorList.add(String.valueOf((i + 1) * 24));
        }

        //获取传来的实体
        Intent intent = getIntent();
        // The extra is read under the key "ReportDO" and may be null, in which case only a toast
        // is shown.
        reportInfo = intent.getParcelableExtra("ReportDO");

        if (!enabled) {
            if (reportInfo == null) {
                showToast("获取数据失败");
            } else {
                EditFormBinding form = (EditFormBinding) binding;
                if (form == null) {
                    return;
                }
                Integer monitorType = reportInfo.getMonitorType();
                // Any monitor type other than 2, including null, selects layoutButtons, which
                // setupData reads back as type "1".
                if (monitorType == null || monitorType != 2) {
                    form.layoutButtons.setSelected(true);
                    form.layoutGroup.setSelected(false);
                } else {
                    form.layoutButtons.setSelected(false);
                    form.layoutGroup.setSelected(true);
                }
                form.inputEmail.setText(reportInfo.getPatientInfo().getPatientNo());
                form.inputPhone.setText(reportInfo.getPatientInfo().getIdCard());
                form.inputExtraOne.setText(reportInfo.getPatientInfo().getFirstName());
                setAgeText(reportInfo.getPatientInfo().getAge() == null ? "" : String.valueOf(reportInfo.getPatientInfo().getAge()));
                form.inputExtraTwo.setText(TextUtils.isEmpty(reportInfo.getPatientInfo().getPhone()) ? "" : reportInfo.getPatientInfo().getPhone());
                // Report gender 0 selects layoutSection3, and null or any other value selects
                // layoutSection2, which setupData sends back as "1".
                form.layoutSection3.setSelected(reportInfo.getPatientInfo().getGender() != null && reportInfo.getPatientInfo().getGender() == 0);
                form.layoutSection2.setSelected(reportInfo.getPatientInfo().getGender() == null || reportInfo.getPatientInfo().getGender() != 0);
                form.labelExtra.setText(Objects.toString(reportInfo.getPatientInfo().getPatientDepartment(), ""));
                form.labelEmail.setText(Objects.toString(reportInfo.getPatientInfo().getAttendingPhysician(), ""));
                form.labelName.setText(Objects.toString(reportInfo.getPatientInfo().getMonitorDepartment(), ""));
                form.inputName.setText(TextUtils.isEmpty(reportInfo.getPatientInfo().getBedNo()) ? "" : String.valueOf(reportInfo.getPatientInfo().getBedNo()));
                form.inputDescription.setContentText(TextUtils.isEmpty(reportInfo.getPatientInfo().getMedicalAdvice()) ? "" : String.valueOf(reportInfo.getPatientInfo().getMedicalAdvice()));
                form.labelNote.setText(Objects.toString(reportInfo.getDuration(), ""));
                // The date row gets the report's creation time and labelNote its duration, each
                // empty when null.
                form.labelAddress.setText(Objects.toString(reportInfo.getCreateTime(), ""));
            }
        }
    }

    @Override
    public final void onImageCaptured(final int totalCount) {
        // The count is turned into text and used as the monitor id for the upload, so 5 becomes
        // "5".
        final String monitorId = String.valueOf(totalCount);
        compressAndUpload(monitorId);
    }

    @Override
    public final void onDeviceInfo(final DevPatientInfo patientInfo, final DevMonitorInfo monitorInfo) {
        this.patientInfo = patientInfo;
        this.monitorInfo = monitorInfo;
        // A null or empty monitor id means the device holds no record. Setting uploadState to 2
        // makes setupData create a new record.
        final boolean isEmpty = patientInfo.getMonitorId() == null || patientInfo.getMonitorId().isEmpty();
        if (isEmpty) {
            showToast("没有找到monitorId");
            uploadState = 2;
        } else {
            // The form is refilled only when enabled is true; with enabled false it keeps the
            // report data loaded in initData.
            if (enabled && this.patientInfo != null) {
                EditFormBinding form = (EditFormBinding) binding;
                form.inputEmail.setText(patientInfo.getPatientNo());
                form.inputPhone.setText(patientInfo.getIdCard());
                form.inputExtraOne.setText(patientInfo.getName());
                form.inputExtraTwo.setText(patientInfo.getPhone());
                setAgeText(Objects.toString(patientInfo.getAge(), ""));
                // Device gender "1" selects layoutSection2 and every other value selects
                // layoutSection3, so setupData sends back the same gender and the unchanged-check
                // can hold.
                form.layoutSection3.setSelected(!TextUtils.equals("1", patientInfo.getGender()));
                form.layoutSection2.setSelected(TextUtils.equals("1", patientInfo.getGender()));
                form.labelName.setText(Objects.toString(patientInfo.getDept(), ""));
                form.labelEmail.setText(Objects.toString(patientInfo.getDoctor(), ""));
                form.labelExtra.setText(Objects.toString(patientInfo.getMonitorDept(), ""));
                form.inputName.setText(Objects.toString(patientInfo.getBedNo(), ""));
                form.inputDescription.setContentText(Objects.toString(patientInfo.getAdvice(), ""));
                // setupData compares this exact "date time" string against the date row to detect
                // an edited start time.
                form.labelAddress.setText(monitorInfo.getRecordDate() + " " + monitorInfo.getRecordTime());
                // A non-numeric recordHours leaves the duration field blank, so setupData later
                // falls back to 72.
                try {
                    form.labelNote.setText(String.valueOf(Integer.parseInt(monitorInfo.getRecordHours())));
                } catch (Exception e) {
                    form.labelNote.setText("");
                }
            }

            // 查询平台云端数据
            RecordApiWrapper.searchMonitorById(patientInfo.getMonitorId(), new MonitorCallback(this, 0));
        }
    }

    /**
     * Shows a loading message, then runs a TaskRunner with the monitor id on the AppExecutors
     * executor, so the caller returns at once.
     */
    public final void compressAndUpload(final String monitorId) {
        showLoading("文件压缩中");
        AppExecutors.getInstance().execute(new TaskRunner(this, 20, monitorId));
    }
}
