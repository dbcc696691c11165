package app.ecg.upload;

import android.view.View;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.xy.ecg.ui.updata.UpdataActivity;

import java.util.Date;

import app.agency.binding.UpdataBinding;

/**
 * The upload form's date picker (mode 2): the picked date becomes the record's start time, shown
 * in tvMonitorCreateDate in UpdataActivity.dateFormat.
 */
public final class DatePickListener implements OnTimeSelectListener {
    public final UpdataActivity activity;
    public final int mode;

    public DatePickListener(UpdataActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onTimeSelected(Date date, View view) {
        UpdataBinding binding = activity.binding;
        if (binding != null) {
            binding.tvMonitorCreateDate.setText(activity.getDateFormat().format(date));
        }
        // The record date and time written back into YM1ECG4D.INF on submit.
        activity.setRecordDate(ecg.device.file.DeviceFileUtils.DATE_FORMAT.format(date));
        activity.setRecordTime(ecg.device.file.DeviceFileUtils.TIME_FORMAT.format(date));
    }
}
