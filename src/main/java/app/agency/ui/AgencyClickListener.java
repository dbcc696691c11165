/*
 * Handles the buttons of the department selection overlay and picks its behaviour from the action
 * code it was built with. Actions 0 and 2 close the overlay and roll the pending set selectedDepts
 * back to the confirmed set allDepts. Action 1 switches between selecting every listed department
 * and selecting none. Any other code confirms the choice: it posts the pending set on the event
 * bus, copies it into allDepts and closes the overlay. Each branch calls notifyDataSetChanged so
 * the rows redraw their flags from the fragment's sets.
 */
package app.agency.ui;

import android.view.View;
import android.widget.Toast;

import app.agency.binding.AgencyListBinding;
import l6.AgencyEventBus;
import l6.SelectionChangedEvent;

import com.xy.ecg.R;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;

public final class AgencyClickListener implements View.OnClickListener
{
    /**
     * Selects the branch that onClick runs; AgencyListFragment wires 0 to the back arrow, 1 to the
     * title button, 2 to cancel and 3 to OK.
     */
    public final int action;
    public final AgencyListFragment fragment;

    public AgencyClickListener(AgencyListFragment fragment, int action)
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
        {
            fragment.getParentFragmentManager().popBackStackImmediate();

            // Discard the pending selection and restore the confirmed one
            AbstractCollection selectedDepts = fragment.selectedDepts;
            selectedDepts.clear();
            selectedDepts.addAll(fragment.allDepts);

            if(fragment.adapter != null)
                fragment.adapter.notifyDataSetChanged();
            break;
        }
        case 1:
        {
            // The title button flips the state: when everything is selected it clears the pending
            // set, and otherwise it fills the set from the adapter's current rows.
            if(fragment.allSelected)
            {
                fragment.allSelected = false;
                fragment.selectedDepts.clear();
                if(fragment.adapter != null)
                    fragment.adapter.notifyDataSetChanged();
            }
            else
            {
                fragment.allSelected = true;
                fragment.selectedDepts.clear();
                if(fragment.adapter != null)
                {
                    fragment.selectedDepts.addAll((java.util.Collection) fragment.adapter.getData());
                    fragment.adapter.notifyDataSetChanged();
                }
            }
            AgencyListBinding binding = fragment.binding;
            // The label names the next action, so after selecting all it offers to cancel all.
            if(binding != null)
                binding.titleBar.btn.setText(fragment.getString(fragment.allSelected ? R.string.agency_list_cancel_all : R.string.agency_list_sel_all));
            break;
        }
        case 2:
        {
            fragment.getParentFragmentManager().popBackStackImmediate();

            AbstractCollection selectedDepts = fragment.selectedDepts;
            selectedDepts.clear();
            selectedDepts.addAll(fragment.allDepts);

            if(fragment.adapter != null)
                fragment.adapter.notifyDataSetChanged();
            break;
        }
        default:
        {
            LinkedHashSet selectedDepts = fragment.selectedDepts;
            // An empty selection is never confirmed; the toast is shown and the overlay stays
            // open.
            if(!selectedDepts.isEmpty())
            {
                AgencyEventBus.post(new SelectionChangedEvent(selectedDepts));

                AbstractCollection allDepts = fragment.allDepts;
                allDepts.clear();
                allDepts.addAll(selectedDepts);

                fragment.getParentFragmentManager().popBackStackImmediate();
            }
            else
                Toast.makeText(fragment.requireContext(), "至少选择一项", Toast.LENGTH_SHORT).show();
            break;
        }
        }
    }
}
