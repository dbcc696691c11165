/*
 * Adapter for device lists in two modes. Built with a ChoiceCallback, it starts without data and
 * renders SearchResult items. Built with a list, it uses that list as its data and renders
 * ConnectedBleInfo items through ConnectedDeviceItemBinder. source keeps whichever argument was
 * given.
 */
package ui.devices;

import com.chad.library.adapter.base.BaseBinderAdapter;

import com.inuker.bluetooth.library.search.SearchResult;
import com.xy.ecg.entity.ConnectedBleInfo;

import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;

import app.page.ChoiceCallback;

import app.ecg.monitor.DeviceItemBinder;

public final class DeviceListAdapter extends BaseBinderAdapter {
   public final Object source;

   public DeviceListAdapter(ChoiceCallback source) {
      super(null);
      this.source = source;
      this.addItemBinder(SearchResult.class, new DeviceItemBinder(source));
   }

   public DeviceListAdapter(ArrayList source) {
      super(source);
      TypeIntrinsics.asMutableList(source);
      this.source = source;
      this.addItemBinder(ConnectedBleInfo.class, new ConnectedDeviceItemBinder(source, this));
   }
}
