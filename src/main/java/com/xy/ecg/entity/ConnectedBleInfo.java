package com.xy.ecg.entity;

/**
 * The BLE device last connected on the personal monitor, saved as JSON in MMKV "__bleInfo__".
 */
public final class ConnectedBleInfo {
    private String name;
    private String address;

    public ConnectedBleInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }
}
