package com.xy.ecg.ui.comm;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.d0_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.agency.binding.TabHostBinding;
import app.ble.BleManager;
import app.home.HomeFragment;
import app.mine.PersonMineFragment;

import c3.ViewBinding;

import com.bumptech.glide.c_2;
import com.google.android.material.tabs.TabLayout;
import com.inuker.bluetooth.library.BluetoothClient;
import com.xy.ecg.R;

import e7.DeviceFragment;

import service.ServiceFragment;

import h5.f_2;
import h5.j_2;

import java.util.HashMap;
import java.util.Iterator;

import q4.Intrinsics;

import t5.BaseBindingFragment;

import u6.BaseActivity;

import y4.FontResultCallback;

public final class MainActivity extends BaseActivity {
    public BaseBindingFragment currentFragment;
    public final HashMap fragmentsByTab = new HashMap<>();

    public MainActivity() {
        new d0_2(4, this);
    }

    @Override
    public final void initData() {
        if (BleManager.instance == null) {
            synchronized (BleManager.class) {
                if (BleManager.instance == null) {
                    BleManager.instance = new BleManager(this);
                }
            }
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int i = R.id.container;
        FrameLayout flContainer = (FrameLayout) c_2.h(R.id.container, inflate);
        if (flContainer != null) {
            i = R.id.tabs;
            TabLayout tabLayout = (TabLayout) c_2.h(R.id.tabs, inflate);
            if (tabLayout != null) {
                return new TabHostBinding((LinearLayout) inflate, tabLayout);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        Iterable fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterator it = fragments.iterator();
        Integer numValueOf = 0;
        while (true) {
            // The tab to select falls back to the first one after a home or unknown fragment
            int i = 0;
            while (true) {
                boolean hasNext = it.hasNext();
                HashMap map = this.fragmentsByTab;
                if (hasNext) {
                    Fragment fragment = (Fragment) it.next();
                    if (fragment instanceof HomeFragment) {
                        Intrinsics.checkNotNull(fragment);
                        map.put(numValueOf, fragment);
                        break;
                    } else if (fragment instanceof DeviceFragment) {
                        Integer numValueOf2 = 1;
                        Intrinsics.checkNotNull(fragment);
                        map.put(numValueOf2, fragment);
                        i = 1;
                    } else if (fragment instanceof ServiceFragment) {
                        i = 2;
                        Integer numValueOf2 = 2;
                        Intrinsics.checkNotNull(fragment);
                        map.put(numValueOf2, fragment);
                    } else if (fragment instanceof PersonMineFragment) {
                        i = 3;
                        Integer numValueOf3 = 3;
                        Intrinsics.checkNotNull(fragment);
                        map.put(numValueOf3, fragment);
                    } else {
                        break;
                    }
                } else {
                    if (!map.containsKey(numValueOf)) {
                        HomeFragment homeFragment = new HomeFragment();
                        map.put(numValueOf, homeFragment);
                        FragmentManager fm = getSupportFragmentManager();
                        fm.getClass();
                        BackStackRecord record = new BackStackRecord(fm);
                        record.doAddOp(R.id.container, homeFragment, null, 1);
                        record.h();
                        this.currentFragment = homeFragment;
                    }
                    TabHostBinding tabHostBinding = (TabHostBinding) this.binding;
                    if (tabHostBinding != null) {
                        j_2 tabSelectListener = new j_2(1, this);
                        TabLayout tabLayout = tabHostBinding.tabLayout;
                        tabLayout.addOnTabSelectedListener(tabSelectListener);
                        f_2 tabItem = tabLayout.getTabAt(i);
                        if (tabItem != null) {
                            tabItem.a();
                        }
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BleManager instance = BleManager.instance;
        instance.disconnectDevice();
        BluetoothClient bluetoothClient = instance.client;
        if (bluetoothClient != null) {
            bluetoothClient.unregisterBluetoothBondListener(instance.bondListener);
            bluetoothClient.unregisterBluetoothStateListener(instance.stateListener);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            FontResultCallback.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
