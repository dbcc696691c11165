// Stand-in for BluetoothKit's BleUnnotifyResponse (com.inuker.bluetooth.library), a library no registry serves.
package com.inuker.bluetooth.library.connect.response;

public interface BleUnnotifyResponse {
    /** code 0: success. */
    void onResponse(int code);
}
