package h5;

import android.view.View;

import app.agency.binding.LoginBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener by case: 2 the login screen's tabs, tab 0 showing the phone-and-code panel and
 * tab 1 the account-and-password panel.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object owner;

    public TabSelectListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 2: {
                LoginBinding binding = (LoginBinding) owner;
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
