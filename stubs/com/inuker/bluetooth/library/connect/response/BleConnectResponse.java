// Stand-in for BluetoothKit's BleConnectResponse (com.inuker.bluetooth.library), a library no registry serves.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    /** code 0: connected and services discovered. */
    void onResponse(int code, BleGattProfile profile);
}
