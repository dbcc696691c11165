// Stand-in for BluetoothKit's BluetoothBondListener (com.inuker.bluetooth.library), a library no registry serves.
package com.inuker.bluetooth.library.receiver.listener;

public abstract class BluetoothBondListener {
    public abstract void onBondStateChanged(String mac, int bondState);
}
