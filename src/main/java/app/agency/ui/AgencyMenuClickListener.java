/*
 * Routes menu clicks from AgencyStatisticFragment by the action code it was built with. Code 0
 * slides in the department list overlay, and codes 1 and 2 open the create and update order
 * screens. All other codes switch the statistic type.
 */
package app.agency.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.xy.ecg.R;
import com.xy.ecg.ui.order.CreateOrderActivity;
import com.xy.ecg.ui.order.UpdataOrderActivity;

public final class AgencyMenuClickListener implements View.OnClickListener
{
    public final int action;
    public final AgencyStatisticFragment fragment;

    public AgencyMenuClickListener(AgencyStatisticFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        switch(action)
        {
        case 0:
            FragmentTransaction transaction;
            // The list fragment is created once and stored on the parent fragment, so its sets
            // survive between openings.
            if(fragment.listFragment == null)
                fragment.listFragment = new AgencyListFragment();
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            transaction = fragmentManager.beginTransaction();
            // Adding to the back stack lets the overlay's own buttons and the back key pop it
            // again.
            transaction.addToBackStack(null);
            // In and out animations of the overlay list
            transaction.setCustomAnimations(R.anim.dialog_in_anim, R.anim.dialog_out_anim, R.anim.dialog_in_anim, R.anim.dialog_out_anim);
            AgencyListFragment listFragment = fragment.listFragment;
            // Added over android.R.id.content, the activity's whole content area, rather than
            // replacing a fragment.
            transaction.add(android.R.id.content, listFragment);
            transaction.commit();
            break;
        case 1:
            fragment.startActivity(new Intent(fragment.activity, CreateOrderActivity.class));
            break;
        case 2:
            fragment.startActivity(new Intent(fragment.activity, UpdataOrderActivity.class));
            break;
        case 3:
            // Codes 3, 4 and 5 pass 3, 1 and 2; any other code falls back to 2, the same as code
            // 5.
            fragment.setStatisticType(3);
            break;
        case 4:
            fragment.setStatisticType(1);
            break;
        case 5:
            fragment.setStatisticType(2);
            break;
        default:
            fragment.setStatisticType(2);

            break;
        }
    }
}
