/*
 * Runs the main screen: a tab bar over one container holding the home, device, service and
 * personal fragments at tabs 0 to 3. initData creates the shared BleManager singleton. initView
 * re-maps fragments the FragmentManager already holds, adds a HomeFragment if tab 0 has none, and
 * selects a tab. onDestroy disconnects the device and removes the manager's Bluetooth listeners,
 * and every back key press goes to the double-back exit.
 */
package com.xy.ecg.ui.comm;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.agency.binding.TabHostBinding;
import app.ble.BleManager;
import app.home.HomeFragment;
import app.mine.PersonMineFragment;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.inuker.bluetooth.library.BluetoothClient;
import com.xy.ecg.R;

import e7.DeviceFragment;

import service.ServiceFragment;

import h5.MainTabListener;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseBindingFragment;

import u6.BaseActivity;

import y4.DoubleBackExit;

public final class MainActivity extends BaseActivity<TabHostBinding> {
    /**
     * Set to the HomeFragment that initView adds when none was restored.
     */
    public BaseBindingFragment currentFragment;
    /**
     * Maps tab positions 0 to 3 to the fragment shown on each tab.
     */
    public final HashMap fragmentsByTab = new HashMap<>();

    public MainActivity() {
        new CaseReceiver(4, this);
    }

    @Override
    public final void initData() {
        // Double-checked creation: the outer null test skips the lock once the manager exists, and
        // the inner test keeps two threads that both saw null from each building one. The manager
        // is built with this activity.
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
        // i records which id is being looked up, so the exception names the first missing one:
        // container first, then tabs.
        int i = R.id.container;
        FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.container);
        if (flContainer != null) {
            i = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabs);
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
        // Key 0 is the home tab.
        Integer numValueOf = 0;
        while (true) {
            // The tab to select falls back to the first one after a home or unknown fragment
            int i = 0;
            while (true) {
                boolean hasNext = it.hasNext();
                HashMap map = this.fragmentsByTab;
                if (hasNext) {
                    Fragment fragment = (Fragment) it.next();
                    // A HomeFragment breaks to the outer loop, which resets i to 0 but keeps the
                    // iterator's position, so a later device, service or personal fragment can
                    // still raise i.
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
                        // Unknown fragments are not mapped, and they reset i to 0.
                        break;
                    }
                } else {
                    // This runs once the iterator is exhausted; afterwards key 0 always maps to a
                    // fragment, either a restored one or a new HomeFragment added to the
                    // container.
                    if (!map.containsKey(numValueOf)) {
                        HomeFragment homeFragment = new HomeFragment();
                        map.put(numValueOf, homeFragment);
                        FragmentManager fm = getSupportFragmentManager();
                        fm.getClass();
                        fm.beginTransaction().add(R.id.container, homeFragment).commit();
                        this.currentFragment = homeFragment;
                    }
                    TabHostBinding tabHostBinding = this.binding;
                    if (tabHostBinding != null) {
                        // The listener is added before the tab is selected, so that selection is
                        // reported to it.
                        MainTabListener tabSelectListener = new MainTabListener(1, this);
                        TabLayout tabLayout = tabHostBinding.tabLayout;
                        tabLayout.addOnTabSelectedListener(tabSelectListener);
                        TabLayout.Tab tabItem = tabLayout.getTabAt(i);
                        if (tabItem != null) {
                            tabItem.select();
                        }
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // BleManager.instance is read without a null check, so this step relies on initData having
        // created it; super.onDestroy runs before it.
        super.onDestroy();
        BleManager instance = BleManager.instance;
        instance.disconnectDevice();
        // The listeners are unregistered only when the manager has a client, but the device is
        // disconnected either way.
        BluetoothClient bluetoothClient = instance.client;
        if (bluetoothClient != null) {
            bluetoothClient.unregisterBluetoothBondListener(instance.bondListener);
            bluetoothClient.unregisterBluetoothStateListener(instance.stateListener);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Every back key press is consumed here, with no check of the fragment back stack.
            DoubleBackExit.onBackPressed();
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
