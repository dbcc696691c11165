// Stand-in for BluetoothKit's BleWriteResponse (com.inuker.bluetooth.library), a library no registry serves.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    /** code 0: success. */
    void onResponse(int code);
}
