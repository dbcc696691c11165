/*
 * Switches the agency activity's bottom tabs in one transaction: it hides the current fragment and
 * shows or adds the fragment for the selected tab. Fragments are cached by tab position in the
 * activity's fragmentsByTab map. Each tab's fragment is therefore added to the container once and
 * only shown afterwards. While the activity's hasSelection flag is false, no fragment is switched;
 * selecting position 1 then posts a TaskRunner to the tab layout instead.
 */
package app.agency.ui;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.agency.binding.TabBarBinding;
import app.base.BaseBindingFragment;
import app.mine.MineFragment;
import app.tasks.TaskRunner;

import com.google.android.material.tabs.TabLayout;
import com.xy.ecg.R;
import com.xy.ecg.ui.agency.AgencyActivity;

import java.util.HashMap;

public final class AgencyTabListener implements TabLayout.OnTabSelectedListener
{
    public final TabBarBinding tabBarBinding;
    public final AgencyActivity activity;

    public AgencyTabListener(TabBarBinding tabBarBinding, AgencyActivity activity)
    {
        this.activity = activity;
        this.tabBarBinding = tabBarBinding;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab)
    {
        if(activity.hasSelection)
        {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // Stays null for positions other than 1 and 2, and in that case nothing is added or
            // stored.
            BaseBindingFragment fragment = null;
            if(activity.currentFragment != null)
                transaction.hide(activity.currentFragment);
            HashMap<Integer, BaseBindingFragment> fragments = activity.fragmentsByTab;
            if(!fragments.containsKey(tab.getPosition()))
            {
                // Fragments are created lazily the first time their tab is selected
                switch(tab.getPosition())
                {
                case 1:
                    // The monitor fragment is also kept on the activity, so the same instance is
                    // reused if the map lacks it.
                    if(activity.secondTabFragment == null)
                        activity.secondTabFragment = new AgencyMonitorFragment();
                    fragment = activity.secondTabFragment;
                    break;
                case 2:
                    fragment = new MineFragment();
                    break;
                }
                if(fragment != null)
                {
                    fragments.put(tab.getPosition(), fragment);
                    transaction.add(R.id.container, fragment);
                    activity.currentFragment = fragment;
                }
            }
            else
            {
                activity.currentFragment = (BaseBindingFragment) fragments.get(tab.getPosition());
                transaction.show(activity.currentFragment);
            }
            transaction.commit();
        }
        else
        {
            switch(tabBarBinding.tabLayout.getSelectedTabPosition())
            {
            case 1:
                TaskRunner runnable = new TaskRunner(tabBarBinding, 17, activity);
                // Posting runs the task on the UI thread after the current tab selection has been
                // handled.
                tabBarBinding.tabLayout.post(runnable);
                break;
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab)
    {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab)
    {
    }
}
