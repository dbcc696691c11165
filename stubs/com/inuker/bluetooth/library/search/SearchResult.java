// Stand-in for BluetoothKit's SearchResult (com.inuker.bluetooth.library), a library no registry serves.
// One advertisement seen by a scan: the advertised name, the device address and the signal strength.
package com.inuker.bluetooth.library.search;

import android.text.TextUtils;

public class SearchResult {
    public final String name;
    public final String address;
    public int rssi;

    public SearchResult(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    /** The advertised name, or "NULL" when the device advertises none. */
    public String getName() {
        return TextUtils.isEmpty(name) ? "NULL" : name;
    }

    public String getAddress() {
        return address;
    }
}
