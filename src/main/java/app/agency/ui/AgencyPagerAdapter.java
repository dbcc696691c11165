/*
 * Pager adapter with no behaviour of its own, built on the fragment manager passed in.
 */
package app.agency.ui;

import androidx.fragment.app.FragmentManager;

import com.xuexiang.xui.adapter.FragmentStateAdapter;

public final class AgencyPagerAdapter extends FragmentStateAdapter
{
    public AgencyPagerAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }
}
