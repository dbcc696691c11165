package ui.devices;

import app.ui.click.d_2;

import com.inuker.bluetooth.library.search.SearchResult;
import com.xy.ecg.entity.ConnectedBleInfo;

import font.FontResultCallback;

import java.util.ArrayList;

import loader.PageLoader;

import app.ecg.monitor.DeviceItemBinder;

public final class DeviceListAdapter extends d_2 {
   public final Object source;

   /**
    * The scan-result list starts with no data and renders SearchResult items.
    */
   public DeviceListAdapter(PageLoader source) {
      super(null);
      this.source = source;
      this.l(SearchResult.class, new DeviceItemBinder(source));
   }

   /**
    * The same list is handed to the binder, so both see later changes.
    */
   public DeviceListAdapter(ArrayList source) {
      super(source);
      FontResultCallback.check(source);
      this.source = source;
      this.l(ConnectedBleInfo.class, new ConnectedDeviceItemBinder(source, this));
   }
}
