/*
 * Logs each Bluetooth adapter on/off change reported to the listener that BleManager registers at
 * construction.
 */
package app.ble;

import android.util.Log;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;

public final class BleStateListener extends BluetoothStateListener {
    @Override
    public final void onBluetoothStateChanged(boolean openOrClosed) {
        Log.d("BleManager", "onBluetoothStateChanged: " + openOrClosed);
    }
}
