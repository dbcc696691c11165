// Stand-in for BluetoothKit's BleNotifyResponse (com.inuker.bluetooth.library), a library no registry serves.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    /** The subscription result; code 0: success. */
    void onResponse(int code);
}
