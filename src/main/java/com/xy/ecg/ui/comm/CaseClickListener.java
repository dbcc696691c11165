/*
 * Routes view clicks by an int action to one of several screens: each case casts target to the
 * type that action expects, then either closes it or runs a small step on it. Action and target
 * must be passed as a matching pair, because a wrong target type throws ClassCastException on the
 * click, not at construction.
 */
package com.xy.ecg.ui.comm;

import android.text.TextUtils;
import android.view.View;

import app.agency.binding.LoginBinding;
import app.ecg.monitor.FindDevListDialogFragment;
import app.login.LoginStepHandler;

import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xy.ecg.network.api.UserApiWrapper;
import com.xy.ecg.ui.about_us.AboutUsActivity;
import com.xy.ecg.ui.base.WebActivity;
import com.xy.ecg.ui.dev.DevManagerActivity;
import com.xy.ecg.ui.guide.GuideActivity;
import com.xy.ecg.ui.login.LoginActivity;
import com.xy.ecg.ui.mine.PolicyActivity;
import com.xy.ecg.ui.order.PatientListActivity;
import com.xy.ecg.ui.order.UpdataOrderActivity;
import com.xy.ecg.ui.user_info.UserInfoActivity;

import activity.UpdataOrderPickerListener;
import app.ble.BleManager;
import ui.devices.ConnectedDeviceItemBinder;

/**
 * Click listener by case: 5-8, 10, 12, 14, 16 close their screen (back);
 * 9 forgets the saved device; 11 asks for an SMS code; 13 closes the device list; 15 opens the
 * record-date picker of the order form.
 */
public final class CaseClickListener implements View.OnClickListener {
    /**
     * Picks the branch of onClick; fixed at construction.
     */
    public final int action;
    /**
     * The object the chosen branch acts on, cast again on every click.
     */
    public final Object target;

    public CaseClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 5:
                ((AboutUsActivity) target).finish();
                return;
            case 6:
                ((WebActivity) target).finish();
                return;
            case 7:
                ((PDFActivity) target).finish();
                return;
            case 8:
                ((DevManagerActivity) target).finish();
                return;
            case 9: {
                // Only one device is ever saved, so its row is the whole list.
                ConnectedDeviceItemBinder binder = (ConnectedDeviceItemBinder) target;
                // The null check lets the saved device be forgotten even when no BLE manager
                // exists.
                if (BleManager.instance != null) {
                    BleManager.instance.disconnectDevice();
                }
                MMKV.defaultMMKV().remove("__bleInfo__");
                // clear() alone changes the list but not the screen; notifyDataSetChanged makes
                // the list redraw empty.
                binder.devices.clear();
                binder.manager.notifyDataSetChanged();
                return;
            }
            case 10:
                ((GuideActivity) target).finish();
                return;
            case 11: {
                LoginActivity activity = (LoginActivity) target;
                LoginBinding binding = activity.binding;
                // Trimming makes input of only spaces count as empty, so the message shows and no
                // request is sent.
                String phone = String.valueOf(binding.codeAccountInput.getText()).trim();
                if (TextUtils.isEmpty(phone)) {
                    activity.showMessage("请输入手机号");
                    return;
                }
                // This branch only starts the request; a LoginStepHandler built for this activity
                // receives the reply.
                UserApiWrapper.INSTANCE.getCode(phone, new LoginStepHandler(activity, 0));
                return;
            }
            case 12:
                ((PolicyActivity) target).finish();
                return;
            case 13:
                ((FindDevListDialogFragment) target).dismiss();
                return;
            case 14:
                ((PatientListActivity) target).finish();
                return;
            case 15: {
                UpdataOrderActivity activity = (UpdataOrderActivity) target;
                // The keyboard is hidden first so it does not cover the picker.
                KeyboardUtils.hideSoftInput(view);
                // The picker is built on the first click and kept on the activity, so later clicks
                // reopen the same one instead of building another.
                if (activity.startTimePicker == null) {
                    activity.startTimePicker = new TimePickerBuilder(activity, new UpdataOrderPickerListener(activity, 0))
                            .setTitleText("日期选择").build();
                }
                activity.startTimePicker.show();
                return;
            }
            case 16:
                ((UserInfoActivity) target).finish();
                return;
            // Unknown actions are ignored instead of throwing.
            default:
                return;
        }
    }
}
