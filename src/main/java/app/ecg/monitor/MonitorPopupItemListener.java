/*
 * Acts on a chosen item of the monitor screen's overflow menu, with action telling which item set
 * the menu was built with. Action 0 has only the threshold item. Action 1 maps position 0 to a
 * device search, 1 to a recording-duration picker and 2 to ThresholdActivity. The picker and the
 * device dialog are created lazily and cached on MonitorActivity, so later clicks reuse them.
 */
package app.ecg.monitor;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.inuker.bluetooth.library.search.SearchRequest;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.picker.widget.BasePickerView;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;
import com.xy.ecg.R;
import com.xy.ecg.ui.monitor.MonitorActivity;
import com.xy.ecg.ui.monitor.ThresholdActivity;

import app.ble.BleManager;
import ui.devices.DeviceListAdapter;
import listener.SelectListener;

public final class MonitorPopupItemListener implements XUISimplePopup.OnPopupItemClickListener {
        public final int action;
        public final MonitorActivity activity;

        public MonitorPopupItemListener(MonitorActivity activity, int action) {
            this.action = action;
            this.activity = activity;
        }

        @Override
        public final void onItemClick(XUISimpleAdapter adapter, AdapterItem item, int position) {
            switch (action) {
                case 0: {
                    MonitorActivity activity = this.activity;
                    if (position == 0) {
                        // Position 0 is the only item in the single-item menu.
                        activity.startActivity(new Intent(activity.context, ThresholdActivity.class));
                    }
                    break;
                }
                default:
                    MonitorActivity activity = this.activity;
                    // Positions outside 0 to 2 do nothing.
                    if (position != 0) {
                        if (position != 1) {
                            if (position == 2) {
                                activity.startActivity(new Intent(activity.context, ThresholdActivity.class));
                            }
                            break;
                        }

                        // The picker is built once, so its option list and initial selection are
                        // fixed at this first build.
                        if (activity.pickerView == null) {
                            activity.pickerView = (OptionsPickerView) (new OptionsPickerBuilder(activity, new SelectListener(17)).setTitleText(activity.getString(R.string.activity_monitor_duration)).build());
                            OptionsPickerView picker = activity.pickerView;
                            if (picker != null) {
                                // Options come from the duration string array; the choice is
                                // handled by the SelectListener given to the builder.
                                picker.setPicker(ResUtils.getStringArray(activity, R.array.activity_monitor_durations));
                            }

                            // Only a stored 180 moves the preselection, to index 1. The default 60
                            // or any other value keeps the picker's default selection.
                            if (MMKV.defaultMMKV().getInt("Duration", 60) == 180) {
                                OptionsPickerView selectedPicker = activity.pickerView;
                                selectedPicker.setSelectOptions(1);
                            }
                        }

                        BasePickerView basePicker = activity.pickerView;
                        if (basePicker != null) {
                            basePicker.show();
                        }
                        break;
                    } else {
                        // monitorType is read again at click time: non-zero types show the device
                        // list dialog, while type 0 scans without a list.
                        if (activity.monitorType != 0) {
                            FindDevListDialogFragment deviceDialog = activity.deviceDialog;
                            // First use creates the dialog. On reuse, the previous results are
                            // cleared from the adapter that onCreateDialog set when the dialog was
                            // first shown.
                            if (deviceDialog == null) {
                                activity.deviceDialog = new FindDevListDialogFragment();
                            } else {
                                DeviceListAdapter listAdapter = deviceDialog.adapter;
                                listAdapter.getData().clear();
                            }

                            DialogFragment fragment = activity.deviceDialog;
                            // The scan is started with the activity after the dialog is shown.
                            fragment.show(activity.getSupportFragmentManager(), "FindDevListDialogFragment");
                            BleManager.instance.startSearch(activity);
                        } else {
                            BleManager manager = BleManager.instance;
                            // One BLE scan of 1000 ms repeated 3 times, with the activity passed
                            // as the search response.
                            SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(1000, 3).build();
                            manager.client.search(request, activity);
                        }
                        break;
                    }
            }
        }
    }
