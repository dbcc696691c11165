// Stand-in for BluetoothKit's BluetoothStateListener (com.inuker.bluetooth.library), a library no registry serves.
package com.inuker.bluetooth.library.connect.listener;

public abstract class BluetoothStateListener {
    public abstract void onBluetoothStateChanged(boolean openOrClosed);
}
