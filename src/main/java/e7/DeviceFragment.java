/*
 * Inflates fragment_device into a MainTabsBinding, throwing if either the pager or the tab strip
 * is missing, then fills the pager with the two report pages and ties the tab strip to it.
 * createBinding finds the views by id, and initView works from the binding field, so that field
 * must already hold the built binding when initView runs.
 */
package e7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.agency.binding.MainTabsBinding;
import app.base.BaseBindingFragment;

import com.google.android.material.tabs.TabLayout;
import com.xy.ecg.R;

import ecg.report.ui.PersonReportFragment;
import ecg.report.ui.ShortReportFragment;

/**
 * The personal main screen's device tab: the user's records in two pages, the uploaded
 * recordings (PersonReportFragment) and the short recordings made on the phone
 * (ShortReportFragment).
 */
public final class DeviceFragment extends BaseBindingFragment<MainTabsBinding> {
    /**
     * Tab captions in page order. Its length is also the page count, so a third title would make a
     * third page that getItem fills with another ShortReportFragment.
     */
    public static final String[] TITLES = {"记录报告", "短时报告"};

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_device, null, false);
        int id = R.id.pager;
        ViewPager pager = ViewBindings.findChildViewById(view, id);
        if (pager != null) {
            // id is reassigned before each lookup so the exception names whichever view was
            // missing. For example, a layout with a pager but no tabs reports R.id.tabs.
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(view, id);
            if (tabs != null) {
                return new MainTabsBinding((LinearLayout) view, pager, tabs);
            }
        }
        // Reached only when the pager or the tabs lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        MainTabsBinding binding = this.binding;
        // The child fragment manager ties the pages to this fragment's lifecycle.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the uploaded recordings and every other position gives the
                // short recordings.
                return position == 0 ? new PersonReportFragment() : new ShortReportFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Builds one tab per page from getPageTitle and keeps tab selection and swipes in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
