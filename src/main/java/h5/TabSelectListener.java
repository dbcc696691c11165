/*
 * Toggles the login screen between its two panels when a tab is picked. This happens for type 2,
 * with a LoginBinding as target; other types, unselect and reselect do nothing.
 */
package h5;

import android.view.View;

import app.agency.binding.LoginBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener by case: 2 the login screen's tabs, tab 0 showing the phone-and-code panel and
 * tab 1 the account-and-password panel.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final int type;
    public final Object target;

    public TabSelectListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (type) {
            case 2: {
                LoginBinding binding = (LoginBinding) target;
                // Any position other than 0 counts as the account panel, so exactly one of the two
                // layouts is visible after each pick.
                boolean personal = tab.getPosition() == 0;
                binding.layoutPersonal.setVisibility(personal ? View.VISIBLE : View.GONE);
                binding.layoutAgency.setVisibility(personal ? View.GONE : View.VISIBLE);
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
