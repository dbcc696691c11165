/*
 * Logs the result code of the size-45 MTU request that BleConnectListener makes after a
 * connection.
 */
package app.ble;

import com.inuker.bluetooth.library.connect.response.BleMtuResponse;

import logging.LogUtils;

public final class BleMtuLogger implements BleMtuResponse {
    @Override
    public final void onResponse(int code, Integer mtu) {
        LogUtils.logValue("设置Mtu为45  ， code : ", code, "BleManager");
    }
}
