/*
 * Logs the result code of a characteristic write, labelled by type: 0 as the version query that
 * BleManager sends after subscribing, and any other value as setting the time.
 */
package app.ble;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import logging.LogUtils;

public final class BleWriteCallback implements BleWriteResponse {
    public final int type;

    public BleWriteCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onResponse(int code) {
        switch (this.type) {
            case 0:
                LogUtils.logValue("查询版本号: ", code, "BleManager");
                return;
            default:
                LogUtils.logValue("设置时间: ", code, "BleManager");
                return;
        }
    }
}
