/*
 * Serves UpdataOrderActivity's date and time pickers and its confirm dialogs, and kind chooses the
 * branch. Picking a date (kind 0) stores the formatted date in pendingMonitorId and opens a time
 * picker whose listener has kind 3. Picking the time stores pendingRecordTime and writes both
 * values into the form's labelAddress. A dialog click compresses and uploads the data for a
 * monitor id, taken from reportInfo for kind 1 and from patientInfo for other kinds.
 */
package activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.widget.BasePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.xy.ecg.entity.DevPatientInfo;
import com.xy.ecg.model.ReportDO;
import com.xy.ecg.ui.order.UpdataOrderActivity;

import java.util.Calendar;
import java.util.Date;

import app.agency.binding.EditFormBinding;
import kotlin.jvm.internal.Intrinsics;
import listener.SelectListener;
import ecg.device.file.DeviceFileUtils;

public final class UpdataOrderPickerListener implements OnTimeSelectListener, MaterialDialog.SingleButtonCallback {
    public final UpdataOrderActivity activity;
    public final int kind;

    public UpdataOrderPickerListener(UpdataOrderActivity updataOrderActivity, int kind) {
        this.kind = kind;
        this.activity = updataOrderActivity;
    }

    // kind 0 takes the picked date and then opens the time picker, other kinds take the picked time
    @Override
    public final void onTimeSelected(Date date, View view) {
        int i = this.kind;
        UpdataOrderActivity updataOrderActivity = this.activity;
        switch (i) {
            case 0: {
                int mode = UpdataOrderActivity.MODE_UPDATE;
                Intrinsics.checkNotNullParameter(updataOrderActivity, "this$0");
                String format = DeviceFileUtils.DATE_FORMAT.format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                // The field named pendingMonitorId receives the date text from
                // DeviceFileUtils.DATE_FORMAT, and the time step later joins it with the time.
                updataOrderActivity.pendingMonitorId = format;
                // The time picker is built once and kept on the activity, and later dates reuse
                // it. Its starting time is therefore the clock time when it was first built.
                if (updataOrderActivity.endTimePicker == null) {
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(new Date());
                    // Kind 3 falls into the default branch of onTimeSelected, which handles the
                    // picked time.
                    updataOrderActivity.endTimePicker = new TimePickerBuilder(updataOrderActivity.context, new UpdataOrderPickerListener(updataOrderActivity, 3)).setTimeSelectChangeListener(new SelectListener(19)).setType(TimePickerType.TIME).setTitleText("时间选择").setDate(instance).build();
                }
                BasePickerView basePickerView = updataOrderActivity.endTimePicker;
                // checkNotNull cannot fail here, because the field was filled just above whenever
                // it was null.
                Intrinsics.checkNotNull(basePickerView);
                basePickerView.show();
                return;
            }
            default: {
                int mode = UpdataOrderActivity.MODE_UPDATE;
                Intrinsics.checkNotNullParameter(updataOrderActivity, "this$0");
                String format = DeviceFileUtils.TIME_FORMAT.format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                updataOrderActivity.pendingRecordTime = format;
                ViewBinding viewBinding = updataOrderActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((EditFormBinding) viewBinding).labelAddress.setText(updataOrderActivity.pendingMonitorId + " " + updataOrderActivity.pendingRecordTime);
                return;
            }
        }
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        int i = this.kind;
        UpdataOrderActivity updataOrderActivity = this.activity;
        switch (i) {
            case 1: {
                int mode = UpdataOrderActivity.MODE_UPDATE;
                Intrinsics.checkNotNullParameter(updataOrderActivity, "this$0");
                Intrinsics.checkNotNullParameter(materialDialog, "dialog");
                Intrinsics.checkNotNullParameter(dialogAction, "which");
                ReportDO reportDO = updataOrderActivity.reportInfo;
                Intrinsics.checkNotNull(reportDO);
                // reportInfo must be set before the dialog is clicked, or checkNotNull throws. Its
                // monitor id is passed in string form.
                updataOrderActivity.compressAndUpload(String.valueOf(reportDO.getMonitorId()));
                return;
            }
            default: {
                int mode = UpdataOrderActivity.MODE_UPDATE;
                Intrinsics.checkNotNullParameter(updataOrderActivity, "this$0");
                Intrinsics.checkNotNullParameter(materialDialog, "dialog");
                Intrinsics.checkNotNullParameter(dialogAction, "which");
                DevPatientInfo devPatientInfo = updataOrderActivity.patientInfo;
                // patientInfo and its monitor id must both be non-null, or these checks throw
                // before any upload starts.
                Intrinsics.checkNotNull(devPatientInfo);
                String monitorId = devPatientInfo.getMonitorId();
                Intrinsics.checkNotNullExpressionValue(monitorId, "getMonitorId(...)");
                updataOrderActivity.compressAndUpload(monitorId);
                return;
            }
        }
    }
}
