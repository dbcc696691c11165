/*
 * Holds one saved-device row: its root, its disconnect button and two labels. The constructor
 * fills these fixed fields once, and getRoot returns the row's outer layout.
 */
package app.agency.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of recycler_ble_device_manager: one saved BLE device row with its disconnect button. */
public final class DeviceManagerItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button btnDisconnect;
    @NonNull
    public final TextView tvItemAddress;
    @NonNull
    public final TextView tvItemSn;

    /**
     * The address and serial labels share a type and sit next to each other, so passing them in
     * the wrong order would silently show each value in the other's place.
     */
    public DeviceManagerItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnDisconnect,
                                    @NonNull TextView tvItemAddress, @NonNull TextView tvItemSn) {
        this.rootView = rootView;
        this.btnDisconnect = btnDisconnect;
        this.tvItemAddress = tvItemAddress;
        this.tvItemSn = tvItemSn;
    }

    /**
     * Returns the row root as a LinearLayout, so no cast is needed.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
