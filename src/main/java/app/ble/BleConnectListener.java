/*
 * Routes the Bluetooth client's connection-status changes for one address into BleManager and
 * MonitorActivity. The status that is logged as a success marks the screen with state 2 and
 * requests an MTU of 45, whose result BleMtuLogger only logs. The status that is logged as a
 * disconnection sets the manager's disconnected flag, drops the device and marks the screen with
 * state 3. Other statuses are only logged.
 */
package app.ble;

import android.util.Log;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.xy.ecg.ui.monitor.MonitorActivity;

import logging.LogUtils;

public final class BleConnectListener extends BleConnectStatusListener {
    public final BleManager manager;

    public BleConnectListener(BleManager bleManager) {
        this.manager = bleManager;
    }

    @Override
    public final void onConnectStatusChanged(String address, int status) {
        LogUtils.logValue("连接状态: ", status, "BleManager");
        BleManager bleManager = this.manager;
        if (status == 16) {
            Log.d("BleManager", "onConnectStatusChanged: 连接成功");
            BleCallback bleCallback = bleManager.callback;
            if (bleCallback != null) {
                ((MonitorActivity) bleCallback).updateConnectionState(2);
            }
            String deviceAddress = bleManager.deviceAddress;
            bleManager.client.requestMtu(deviceAddress, 45, new BleMtuLogger());
        } else if (status == 32) {
            bleManager.disconnected = true;
            Log.d("BleManager", "onConnectStatusChanged: 连接断开");
            bleManager.disconnectDevice();
            BleCallback bleCallback2 = bleManager.callback;
            if (bleCallback2 != null) {
                ((MonitorActivity) bleCallback2).updateConnectionState(3);
            }
        }
    }
}
