/*
 * Switches the personal main screen's content when a tab is picked. This happens for type 1, whose
 * target is the MainActivity whose fragmentsByTab and currentFragment it updates. Each pick runs
 * one transaction: it hides the current fragment, then shows the cached fragment for that position
 * or creates, caches and adds a new one into R.id.container. Other types, unselect and reselect do
 * nothing.
 */
package h5;

import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingFragment;
import app.home.HomeFragment;
import app.mine.PersonMineFragment;

import com.google.android.material.tabs.TabLayout;
import com.xy.ecg.R;
import com.xy.ecg.ui.comm.MainActivity;

import e7.DeviceFragment;
import service.ServiceFragment;

/**
 * Tab listener by case: 1 the personal main screen's tabs (0 home, 1 device, 2 service, 3 mine).
 * Each tab's fragment is made the first time the tab is picked and kept in fragmentsByTab; the
 * current one is hidden and the picked one added or shown.
 */
public final class MainTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Selects the behaviour; only 1 is handled.
     */
    public final int type;
    /**
     * Cast according to type; for 1 it must be a MainActivity.
     */
    public final Object target;

    public MainTabListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (type) {
            case 1: {
                MainActivity activity = (MainActivity) target;
                int position = tab.getPosition();
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                // Null until the first tab is picked, so nothing is hidden then.
                if (activity.currentFragment != null) {
                    transaction.hide(activity.currentFragment);
                }
                // A cache hit is only shown, so each tab's fragment keeps its state across
                // switches.
                BaseBindingFragment fragment = (BaseBindingFragment) activity.fragmentsByTab.get(position);
                if (fragment != null) {
                    transaction.show(fragment);
                } else {
                    switch (position) {
                        case 0:
                            fragment = new HomeFragment();
                            break;
                        case 1:
                            fragment = new DeviceFragment();
                            break;
                        case 2:
                            fragment = new ServiceFragment();
                            break;
                        case 3:
                            fragment = new PersonMineFragment();
                            break;
                        // For positions above 3, fragment stays null. Nothing is added or cached,
                        // and the fragment just hidden stays current.
                        default:
                            break;
                    }
                    if (fragment != null) {
                        activity.fragmentsByTab.put(position, fragment);
                        transaction.add(R.id.container, fragment);
                    }
                }
                // Updated only when a fragment was found or made, so the next pick hides the one
                // now on screen.
                if (fragment != null) {
                    activity.currentFragment = fragment;
                }
                // The hide and the show or add are applied together in one commit.
                transaction.commit();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
