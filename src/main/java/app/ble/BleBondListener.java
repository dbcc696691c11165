/*
 * Empty bond-state listener that BleManager registers with the Bluetooth client.
 */
package app.ble;

import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;

public final class BleBondListener extends BluetoothBondListener {
    @Override
    public final void onBondStateChanged(String mac, int bondState) {
    }
}
