/*
 * Renders each ConnectedBleInfo as a row of the connected-device list. onCreateViewBinding
 * inflates the row layout and verifies its children once per view holder. convert then fills the
 * reused binding for each item with the device's name and address and sets the disconnect button's
 * listener. DeviceListAdapter registers this binder for ConnectedBleInfo items and passes itself
 * in as manager.
 */
package ui.devices;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xy.ecg.ui.comm.CaseClickListener;
import com.xy.ecg.R;
import com.xy.ecg.entity.ConnectedBleInfo;

import app.agency.binding.DeviceManagerItemBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedDeviceItemBinder extends QuickViewBindingItemBinder<ConnectedBleInfo, DeviceManagerItemBinding> {
   /**
    * The same list that the owning DeviceListAdapter uses as its data.
    */
   public final List<ConnectedBleInfo> devices;

   /**
    * The adapter that registered this binder.
    */
   @NotNull
   public final DeviceListAdapter manager;

   public ConnectedDeviceItemBinder(ArrayList<ConnectedBleInfo> devices, @NotNull DeviceListAdapter devManagerAdapter) {
      super();
      Intrinsics.checkNotNullParameter(devManagerAdapter, "devManagerAdapter");
      this.devices = devices;
      this.manager = devManagerAdapter;
   }

   @Override
   public final void convert(QuickViewBindingItemBinder.BinderVBHolder<DeviceManagerItemBinding> holder, ConnectedBleInfo data) {
      QuickViewBindingItemBinder.BinderVBHolder vbHolder = (QuickViewBindingItemBinder.BinderVBHolder) holder;
      ConnectedBleInfo info = (ConnectedBleInfo) data;
      Intrinsics.checkNotNullParameter(vbHolder, "holder");
      Intrinsics.checkNotNullParameter(info, "data");
      DeviceManagerItemBinding binding = (DeviceManagerItemBinding) vbHolder.getViewBinding();
      // The name goes into the view named tv_item_sn, and String.valueOf turns a null name or
      // address into the text "null".
      binding.tvItemSn.setText(String.valueOf(info.getName()));
      binding.tvItemAddress.setText(String.valueOf(info.getAddress()));
      // Setting the listener on every bind replaces the one left by the row's previous item.
      binding.btnDisconnect.setOnClickListener(new CaseClickListener(9, this));
   }

   @NotNull
   @Override
   public final DeviceManagerItemBinding onCreateViewBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because the RecyclerView adds the row itself.
      View view = inflater.inflate(R.layout.recycler_ble_device_manager, parent, false);
      // Look up every required child; the first missing one is reported below.
      int id = R.id.btn_disconnect;
      Button btnDisconnect = (Button) ViewBindings.findChildViewById(view, R.id.btn_disconnect);
      if (btnDisconnect != null) {
         // id always holds the view being checked, so on failure it names the missing one. For
         // example, if tv_item_address is absent, id was last set to R.id.tv_item_address and the
         // message ends with that name.
         id = R.id.iv_dev_img;
         // The image, name and signal views must exist, but the binding keeps only the root, the
         // button, the address view and the SN view.
         if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_dev_img) != null) {
            id = R.id.tv_item_address;
            TextView tvItemAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_item_address);
            if (tvItemAddress != null) {
               id = R.id.tv_item_name;
               if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_item_name) != null) {
                  id = R.id.tv_item_sn;
                  TextView tvItemSn = (TextView) ViewBindings.findChildViewById(view, R.id.tv_item_sn);
                  if (tvItemSn != null) {
                     id = R.id.tv_signal;
                     if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_signal) != null) {
                        // Casting the root to LinearLayout fails with ClassCastException if the
                        // layout's root is another view type.
                        return new DeviceManagerItemBinding((LinearLayout) view, btnDisconnect, tvItemAddress, tvItemSn);
                     }
                  }
               }
            }
         }
      }
      // getResourceName gives the package-qualified name, in the form package:id/entry.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
