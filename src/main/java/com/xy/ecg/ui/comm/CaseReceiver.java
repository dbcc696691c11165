package com.xy.ecg.ui.comm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

import activity.BaseOrderActivity;

import com.xy.ecg.ui.updata.UpdataActivity;

/**
 * Broadcast receiver by case: 5 the order form's and 6 the upload
 * screen's USB recorder (attached or permission granted: read it; the upload screen stops
 * reading when it is detached). Cases 3 and 4
 * are made by AgencyActivity and MainActivity and never registered, so they do nothing.
 */
public final class CaseReceiver extends BroadcastReceiver {
    public final int type;
    public final Object target;

    public CaseReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (type) {
            case 5: {
                BaseOrderActivity activity = (BaseOrderActivity) target;
                if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action) || activity.getUsbPermissionAction().equals(action)) {
                    activity.startPolling();
                }
                return;
            }
            case 6: {
                UpdataActivity activity = (UpdataActivity) target;
                if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                    activity.startWorker();
                } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                    activity.stopWorker();
                } else if (activity.getUsbPermissionAction().equals(action)
                        && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    activity.startWorker();
                }
                return;
            }
            default:
                return;
        }
    }
}
