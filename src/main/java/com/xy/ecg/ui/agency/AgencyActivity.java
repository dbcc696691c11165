/*
 * Hosts the agency screen as three tabs over one container. initView rebuilds the tab-to-fragment
 * map from the fragments the FragmentManager already holds, adds a statistic fragment for tab 0 if
 * none was found, and selects a tab. initData installs a lifecycle-bound back callback and
 * registers on the event bus, and onDestroy undoes both. onSelectedChanged tracks whether a
 * selection event carried any items, and onKeyDown sends a back press to the double-back exit only
 * when the back stack is empty.
 */
package com.xy.ecg.ui.agency;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import com.xy.ecg.ui.comm.CaseReceiver;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.agency.binding.TabBarBinding;
import app.agency.ui.AgencyMonitorFragment;
import app.agency.ui.AgencyStatisticFragment;
import app.agency.ui.AgencyTabListener;
import app.agency.ui.ExitOnBackCallback;
import app.mine.MineFragment;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.xy.ecg.R;

import java.util.HashMap;
import java.util.Iterator;

import l6.AgencyEventBus;
import l6.SelectionChangedEvent;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

import app.base.BaseBindingFragment;

import u6.BaseActivity;

import y4.DoubleBackExit;

public final class AgencyActivity extends BaseActivity<TabBarBinding> {
    /**
     * Set to the statistic fragment that initView adds when none was restored, and not assigned
     * anywhere else in this class.
     */
    public BaseBindingFragment currentFragment;
    public AgencyMonitorFragment secondTabFragment;
    /**
     * Created only when null, with this activity and its support FragmentManager, so later calls
     * to initData reuse the same object.
     */
    public ExitOnBackCallback backPressedCallback;
    /**
     * True when the last SelectionChangedEvent carried a non-empty selection, and false before any
     * event arrives.
     */
    public boolean hasSelection;
    /**
     * Keys are tab positions 0 to 2, mapped to the statistic, monitor and mine fragments shown on
     * those tabs.
     */
    public final HashMap fragmentsByTab = new HashMap<>();

    public AgencyActivity() {
        new CaseReceiver(3, this);
    }

    @Override
    public final void initData() {
        if (this.backPressedCallback == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            this.backPressedCallback = new ExitOnBackCallback(this, fragmentManager);
        }
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        ExitOnBackCallback exitOnBackCallback = this.backPressedCallback;
        Intrinsics.checkNotNull(exitOnBackCallback);
        // Passing this activity as lifecycle owner lets the dispatcher drop the callback when the
        // activity is destroyed; onDestroy also removes it explicitly.
        dispatcher.addCallback(this, exitOnBackCallback);
        // onSelectedChanged only receives SelectionChangedEvent after this registration, which
        // onDestroy balances with unregister.
        AgencyEventBus.register(this);
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_agency, null, false);
        // i holds the id currently being looked up, so the exception below names the first missing
        // view: container first, then tabs.
        int i = R.id.container;
        FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.container);
        if (flContainer != null) {
            i = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabs);
            if (tabLayout != null) {
                return new TabBarBinding((LinearLayout) inflate, tabLayout);
            }
        }
        // For example, if container is present but tabs is missing, i is still R.id.tabs and the
        // message ends with the tabs resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        Iterable fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterator it = fragments.iterator();
        // Key 0 is the statistic tab, used both when a fragment is restored and when checking
        // whether one must be created.
        Integer numValueOf = 0;
        while (true) {
            // The tab to select falls back to the first one after a statistic or unknown fragment
            int i = 0;
            while (true) {
                boolean hasNext = it.hasNext();
                HashMap map = this.fragmentsByTab;
                if (hasNext) {
                    Fragment fragment = (Fragment) it.next();
                    // Breaking out of the inner loop restarts the outer loop, which resets i to 0
                    // while the iterator keeps its position.
                    if (fragment instanceof AgencyStatisticFragment) {
                        Intrinsics.checkNotNull(fragment);
                        map.put(numValueOf, fragment);
                        break;
                    }
                    // Monitor and mine fragments set i to their tab and continue, so the last one
                    // restored decides the selection. For example, fragments [statistic, monitor]
                    // give i = 1, while [monitor, statistic] give i = 0.
                    if (fragment instanceof AgencyMonitorFragment) {
                        Integer numValueOf2 = 1;
                        Intrinsics.checkNotNull(fragment);
                        map.put(numValueOf2, fragment);
                        i = 1;
                        continue;
                    }
                    if (fragment instanceof MineFragment) {
                        Integer numValueOf2 = 2;
                        Intrinsics.checkNotNull(fragment);
                        map.put(numValueOf2, fragment);
                        i = 2;
                        continue;
                    }
                    // An unrecognised fragment is not stored, but it still resets i to 0 through
                    // the outer loop.
                    break;
                }

                // This runs once the iterator is exhausted. On a fresh start, or a restore with no
                // statistic fragment, a new one is added to the container, so afterwards key 0 is
                // always present in the map.
                if (!map.containsKey(numValueOf)) {
                    AgencyStatisticFragment agencyStatisticFragment = new AgencyStatisticFragment();
                    map.put(numValueOf, agencyStatisticFragment);
                    FragmentManager fm = getSupportFragmentManager();
                    fm.beginTransaction().add(R.id.container, agencyStatisticFragment).commit();
                    this.currentFragment = agencyStatisticFragment;
                }

                // The listener is attached before select() so that the selection made below is
                // reported to it; getTabAt returns null for a position past the last tab, and then
                // nothing is selected.
                TabBarBinding tabBarBinding = this.binding;
                if (tabBarBinding != null) {
                    AgencyTabListener agencyTabListener = new AgencyTabListener(tabBarBinding, this);
                    TabLayout tabLayout = tabBarBinding.tabLayout;
                    tabLayout.addOnTabSelectedListener(agencyTabListener);
                    com.google.android.material.tabs.TabLayout.Tab tabItem = tabLayout.getTabAt(i);
                    if (tabItem != null) {
                        tabItem.select();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Disabling the callback first keeps it from handling any back press before it is detached
        // from the dispatcher.
        OnBackPressedCallback onBackPressedCallback = this.backPressedCallback;
        if (onBackPressedCallback != null) {
            onBackPressedCallback.setEnabled(false);
        }
        OnBackPressedCallback onBackPressedCallback2 = this.backPressedCallback;
        if (onBackPressedCallback2 != null) {
            onBackPressedCallback2.remove();
        }
        // Unregistering before super.onDestroy keeps events from reaching this activity once it is
        // being destroyed.
        AgencyEventBus.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSelectedChanged(SelectionChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only emptiness matters here, so a selection of one item and a selection of many items
        // both give true.
        this.hasSelection = !event.selected.isEmpty();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the department list open, back goes on to ExitOnBackCallback, which pops it.
        if (keyCode == KeyEvent.KEYCODE_BACK && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // When the back stack is empty, every back key press goes here and is consumed.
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
