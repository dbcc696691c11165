/*
 * Holds one scanned-device row: its root, its connect button and two labels. All four are stored
 * once by the constructor.
 */
package app.agency.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of item_ble_device: one scanned BLE device row with its connect button. */
public final class DeviceItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button btnConnect;
    @NonNull
    public final TextView tvItemSn;
    @NonNull
    public final TextView tvSignal;

    /**
     * tvItemSn and tvSignal are both TextViews that sit next to each other, so only their order at
     * the call site keeps the serial and signal labels from being swapped.
     */
    public DeviceItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnConnect,
                             @NonNull TextView tvItemSn, @NonNull TextView tvSignal) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.tvItemSn = tvItemSn;
        this.tvSignal = tvSignal;
    }

    /**
     * Returns the root as a LinearLayout, so no cast is needed.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
