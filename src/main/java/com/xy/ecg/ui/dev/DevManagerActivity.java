/*
 * Shows a screen listing the last connected BLE device. createBinding inflates the layout and
 * requires a RecyclerView and a title bar. initView wires the back button and the title. loadData
 * reads one JSON record from default MMKV storage under "__bleInfo__", parses it into a
 * ConnectedBleInfo and passes a one-item list to a DeviceListAdapter. Both initView and loadData
 * read the inherited binding field and skip their view work when it is null.
 */
package com.xy.ecg.ui.dev;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.ecg.ui.comm.CaseClickListener;
import com.tencent.mmkv.MMKV;
import com.xy.ecg.R;
import com.xy.ecg.entity.ConnectedBleInfo;
import com.xy.ecg.network.GsonUtil;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.agency.binding.ListPageBinding;
import app.agency.binding.TitleBarBinding;

import kotlin.jvm.internal.Intrinsics;

import u6.BaseActivity;

import ui.devices.DeviceListAdapter;

import java.util.ArrayList;

public final class DevManagerActivity
  extends BaseActivity<ListPageBinding>
{
  public static final int UNSET_VALUE = 0;
  @Override
  public final ViewBinding createBinding()
  {
    View inflate = getLayoutInflater().inflate(R.layout.activity_dev_manager, null, false);
    // i always holds the id being looked up, so the exception below names the first missing view.
    // For example, with the list present but no title bar, i is R.id.title_bar when the throw is
    // reached.
    int i = R.id.list;
    RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(inflate, i)
      ;
    if (listView != null) {
      i = R.id.title_bar;
      View bar = ViewBindings.findChildViewById(inflate, i)
        ;
      if (bar != null) {
        return new ListPageBinding((LinearLayout) inflate, listView, TitleBarBinding.bind(bar));
      }
    }
    String missingId = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void initView() {
    ListPageBinding binding = this.binding;
    if (binding != null) {
      TitleBarBinding titleBinding = binding.titleBar;
      // CaseClickListener is shared with other screens, which pass different numbers; this screen
      // passes 8.
      CaseClickListener listener = new CaseClickListener(8, this);
      titleBinding.backButton.setOnClickListener(listener);
      titleBinding.titleText.setText(R.string.dev_manager);
    }
  }

  @Override
  public final void loadData() {
    try {
      ArrayList<ConnectedBleInfo> list = new ArrayList();
      // An absent key yields the empty default, and whatever GsonToBean returns for it is checked
      // on the next line.
      ConnectedBleInfo info = GsonUtil.GsonToBean(MMKV.defaultMMKV().getString("__bleInfo__", ""), ConnectedBleInfo.class)
        ;
      // A null result throws here and the catch below absorbs it, so no adapter is set. A parse
      // failure that throws inside GsonToBean ends the same way.
      Intrinsics.checkNotNull(info);
      list.add(info);
      ListPageBinding binding = this.binding;
      // The list view is reached only through a non-null binding; without one, the parsed record
      // is dropped.
      RecyclerView listView = null;
      if (binding != null) {
        listView = binding.recyclerView;
      }
      if (listView != null) {
        listView.setAdapter(new DeviceListAdapter(list));
      }
    } catch (Exception unused) {
      // No stored device info: the list stays empty
    }
  }
}
