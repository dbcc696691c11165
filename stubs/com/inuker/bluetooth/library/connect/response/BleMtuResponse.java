// Stand-in for BluetoothKit's BleMtuResponse (com.inuker.bluetooth.library), a library no registry serves.
package com.inuker.bluetooth.library.connect.response;

public interface BleMtuResponse {
    void onResponse(int code, Integer mtu);
}
