/*
 * Handles clicks on the monitor screen, with action choosing the button: 0 closes the activity,
 * and 1 opens the overflow menu below the clicked view. Any other value toggles short-record
 * capture. Starting a record sets the duration, the start time and the device serial in state
 * owned by the activity, then posts message 1 to the activity's handler; stopping is left to
 * MonitorActivity.stopRecord. The menu built here hands item clicks to MonitorPopupItemListener,
 * with an action matching the item set.
 */
package app.ecg.monitor;

import android.view.View;

import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.widget.popupwindow.popup.XUIPopup;
import com.xy.ecg.R;
import com.xy.ecg.ui.monitor.MonitorActivity;
import com.xy.ecg.ui.request_body.UploadShortRecordRequest;

import app.agency.binding.ActivityMonitorBinding;
import app.ble.BleManager;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;

public final class MonitorClickListener implements View.OnClickListener {
    public final int action;
    public final MonitorActivity activity;

    public MonitorClickListener(MonitorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
        case 0:
        {
            MonitorActivity activity = this.activity;
            activity.finish();
            break;
        }
        case 1:
        {
            MonitorActivity activity = this.activity;

            // The popup is built once and cached in menuPopup. monitorType at the first click
            // fixes the item set, and later changes do not rebuild it.
            if (activity.menuPopup == null) {
                if (activity.monitorType == 0) {
                    // monitorType 0 gets a single item, so listener action 0 only has to handle
                    // position 0.
                    AdapterItem[] items = {new AdapterItem(activity.getString(R.string.activity_monitor_threshold), R.drawable.ic_ecg_threshold)};
                    activity.menuPopup = (XUISimplePopup) ((XUISimplePopup) new XUISimplePopup(activity, items).create(new MonitorPopupItemListener(activity, 0))).setHasDivider(true);
                } else {
                    // Other types get three items in this order. MonitorPopupItemListener action 1
                    // relies on positions 0, 1 and 2 meaning search, duration and threshold.
                    AdapterItem[] items = {
                        new AdapterItem(activity.getString(R.string.activity_monitor_search_device), R.drawable.ic_search_device),
                        new AdapterItem(activity.getString(R.string.activity_monitor_duration), R.drawable.ic_monitor_duration),
                        new AdapterItem(activity.getString(R.string.activity_monitor_threshold), R.drawable.ic_ecg_threshold)
                    };
                    activity.menuPopup = (XUISimplePopup) ((XUISimplePopup) new XUISimplePopup(activity, items).create(new MonitorPopupItemListener(activity, 1))).setHasDivider(true);
                }

            }

            XUIPopup popup = activity.menuPopup;
            if (popup != null) {
                // showDown anchors the popup under the clicked view.
                popup.showDown(view);
            }
            break;
        }
        default:
        {
            MonitorActivity activity = this.activity;
            // Without a connected device, only the toast appears and the record button's selected
            // state is left unchanged.
            if (!BleManager.instance.isConnected()) {
                activity.showToast("未连接设备");
            } else {
                ActivityMonitorBinding binding = activity.binding;
                // llRecord's selected state is the record on/off flag. It is flipped first, so
                // checked holds the new state.
                binding.llRecord.setSelected(!binding.llRecord.isSelected());
                boolean checked = binding.llRecord.isSelected();

                if (checked) {
                    // The duration comes from the picker setting, or 60 when none was saved. It
                    // becomes both retryCount and the progress ring's maximum.
                    activity.retryCount = MMKV.defaultMMKV().getInt("Duration", 60);

                    binding.circleHrView.setMaxProgress(activity.retryCount);

                    StringBuilder stringBuilder = activity.recordBuffer;
                    // Clearing the shared buffer keeps samples from an earlier record out of this
                    // one.
                    stringBuilder.setLength(0);

                    long currentTimeMillis = System.currentTimeMillis();

                    UploadShortRecordRequest request = activity.uploadRequest;
                    // The start time is wall-clock milliseconds, and the serial is the connected
                    // device's name.
                    request.setStartTime(currentTimeMillis);
                    request.setDeviceSN(BleManager.instance.deviceName);

                    int STATUS_START = 0;
                    // State 0 and recording true are set before the message is posted, so the
                    // handler sees a fresh record when it runs.
                    activity.pendingState = STATUS_START;
                    activity.recording = true;
                    activity.handler.sendEmptyMessage(1);

                } else {
                    activity.stopRecord();
                }
            }
        }
        }
    }

}
