/*
 * Hosts five report tabs in a ViewPager and listens on the event bus for confirmed department
 * selections. initView builds the pager with titles from a string array and registers for events,
 * and onDestroy unregisters. When a SelectionChangedEvent arrives, onSelectedChanged compares the
 * ids of the chosen departments with the ids it stored last time. If they differ, it stores the
 * new ids and posts a SelectionResetEvent. The subscription is sticky, so an event posted before
 * registration is still delivered once the fragment registers.
 */
package app.agency.ui;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.agency.binding.ViewPagerTabBinding;
import agency.monitor.AllReportFragment;
import agency.monitor.FinishedReportFragment;
import agency.monitor.NewReportFragment;
import agency.monitor.ProcessingMonitorFragment;
import agency.monitor.TimeoutMonitorFragment;
import app.base.BaseBindingFragment;
import l6.AgencyEventBus;
import l6.SelectionChangedEvent;
import l6.SelectionResetEvent;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.utils.ResUtils;
import com.xy.ecg.R;
import com.xy.ecg.model.DeptDO;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

public final class AgencyMonitorFragment extends BaseBindingFragment<ViewPagerTabBinding>
{

    public int currentTab;

    @Override
    public final void initView()
    {
        ViewPagerTabBinding binding = this.binding;
        if(binding != null)
        {
            String[] titles =
                ResUtils.getStringArray(requireContext(), R.array.agency_statistic_tab_title);
            FragmentManager fragmentManager = getChildFragmentManager();
            AgencyPagerAdapter adapter = new AgencyPagerAdapter(fragmentManager);

            List<String> mTitles = Arrays.asList(titles);
            adapter.setTitles(mTitles);

            BaseListFragment[] fragments = new BaseListFragment[] {
                new AllReportFragment(),
                new NewReportFragment(),
                new FinishedReportFragment(),
                new ProcessingMonitorFragment(),
                new TimeoutMonitorFragment()
            };

            adapter.setFragments(Arrays.asList(fragments));

            ViewPager viewPager = binding.viewPager;
            viewPager.setAdapter(adapter);
            // With five pages, a limit of 5 keeps every page in memory once it is created, so
            // switching tabs does not rebuild the lists.
            viewPager.setOffscreenPageLimit(5);
            // currentTab starts at 0 unless it is set before the view is built.
            viewPager.setCurrentItem(currentTab);

            binding.tabLayout.setupWithViewPager(viewPager);
        }
        // Registration happens even when the binding is null; onDestroy is the only place that
        // unregisters.
        AgencyEventBus.register(this);
    }

    @Override
    public final void initData()
    {
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding()
    {
        View view = getLayoutInflater().inflate(R.layout.fragment_agency_monitor, null, false);
        // Look up each required child view; the last id tried names the missing one
        int id = R.id.pager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.pager);
        if(viewPager != null)
        {
            id = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
            if(tabLayout != null)
            {
                id = R.id.tv_title;
                // tv_title is checked for presence but is not kept in the binding.
                if((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null)
                    return new ViewPagerTabBinding((LinearLayout) view, viewPager, tabLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy()
    {
        AgencyEventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Department ids of the last applied selection; departments with a null id are never stored.
     */
    public final LinkedHashSet<Integer> selectedIds = new LinkedHashSet<>();

    /**
     * Result of the latest comparison; it is reset to false at the start of each event.
     */
    public boolean changed;

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onSelectedChanged(SelectionChangedEvent event)
    {
        Set selected = event.selected;
        int size = selected.size();
        LinkedHashSet ids = selectedIds;
        changed = false;
        // The selection changed if the sizes differ or an id is not known yet
        if(size == ids.size())
        {
            loop0:
            for(Object o : selected)
            {
                DeptDO dept = (DeptDO) o;
                Integer deptId = dept.getDeptId();
                if(deptId != null && !ids.contains(deptId))
                {
                    changed = true;
                    break loop0;
                }
            }
        }
        else
            changed = true;
        if(changed)
        {
            ids.clear();
            for(Object o : selected)
            {
                DeptDO dept = (DeptDO) o;
                Integer deptId = dept.getDeptId();
                // Null ids are skipped, so a selection of three departments where one has no id
                // stores two ids.
                if(deptId != null)
                    ids.add(deptId);
            }
            changed = true;
        }
        if(changed)
        {
            // Posted only on a real change; confirming the same selection twice posts nothing.
            SelectionResetEvent reset = new SelectionResetEvent();
            AgencyEventBus.instance.post(reset);
        }
    }

    public static final int DEFAULT_TAB = 0;
}
