/*
 * Shows the login session's departments as a selectable list overlay and keeps two sets: allDepts,
 * the confirmed selection, and selectedDepts, the pending one that the rows toggle. initData fills
 * the adapter and both sets once from LoginSession and records their count. That count later
 * decides whether the title button reads select-all or cancel-all. initView wires the title bar
 * and the bottom buttons to AgencyClickListener with action codes 0 to 3, and it resets the
 * pending set from the confirmed one. Row clicks reach onClick through DeptAdapter, which tags
 * each row with its DeptDO.
 */
package app.agency.ui;


import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.agency.binding.AgencyListBinding;
import app.agency.binding.TitleBarBinding;
import app.base.BaseBindingFragment;

import com.xy.ecg.ui.comm.LoginSession;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xy.ecg.R;
import com.xy.ecg.model.DeptDO;

import java.util.LinkedHashSet;

public final class AgencyListFragment extends BaseBindingFragment<AgencyListBinding> implements View.OnClickListener
{
    /**
     * Built only on the first initData call; later calls reattach the same adapter to the new
     * RecyclerView.
     */
    public DeptAdapter adapter;
    public final LinkedHashSet<DeptDO> selectedDepts = new LinkedHashSet<>();
    public final LinkedHashSet<DeptDO> allDepts = new LinkedHashSet<>();

    /**
     * Number of departments loaded in initData; a selection counts as all exactly when its size
     * equals this number. With 5 departments, picking the fifth one sets allSelected.
     */
    public int totalCount;
    /**
     * True while every department is pending; AgencyClickListener reads it to decide whether the
     * title button selects or clears.
     */
    public boolean allSelected = true;

    @Override
    public final void initData()
    {
        if(adapter == null)
        {
            adapter = new DeptAdapter(this);
            adapter.setList(LoginSession.getDepts());
            // Both sets start as the full list, so on the first opening every department is both
            // selected and confirmed.
            selectedDepts.addAll(LoginSession.getDepts());
            allDepts.addAll(LoginSession.getDepts());
            totalCount = selectedDepts.size();
        }
        AgencyListBinding binding = this.binding;
        if(binding != null)
        {
            RecyclerView recyclerView = binding.recyclerView;
            if(recyclerView != null)
                recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void initView()
    {
        AgencyListBinding binding = this.binding;
        if(binding != null)
        {
            TitleBarBinding titleBar = binding.titleBar;
            titleBar.btnBack.setOnClickListener(new AgencyClickListener(this, 0));
            titleBar.tvTitle.setText(R.string.agency_monitor_title);

            titleBar.btn.setVisibility(View.VISIBLE);
            // The reused list reopens on the confirmed choice, and the label follows it.
            selectedDepts.clear();
            selectedDepts.addAll(allDepts);
            allSelected = totalCount == selectedDepts.size();
            titleBar.btn.setText(getString(allSelected ? R.string.agency_list_cancel_all : R.string.agency_list_sel_all));
            titleBar.btn.setOnClickListener(new AgencyClickListener(this, 1));

            RecyclerView recyclerView = binding.recyclerView;
            DividerItemDecoration decoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
            recyclerView.addItemDecoration(decoration);

            binding.cancelButton.setOnClickListener(new AgencyClickListener(this, 2));
            binding.okButton.setOnClickListener(new AgencyClickListener(this, 3));
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding()
    {
        // The root is inflated without a parent and is cast to LinearLayout once all four children
        // are found.
        View view = getLayoutInflater().inflate(R.layout.fragment_agency_list, null, false);
        // Look up each required child view; the last id tried names the missing one
        int id = R.id.btn_cancel;
        RoundButton cancelButton = (RoundButton) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if(cancelButton != null)
        {
            id = R.id.btn_ok;
            RoundButton okButton = (RoundButton) ViewBindings.findChildViewById(view, R.id.btn_ok);
            if(okButton != null)
            {
                id = R.id.list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
                if(recyclerView != null)
                {
                    id = R.id.title_bar;
                    View titleBarView = ViewBindings.findChildViewById(view, R.id.title_bar);
                    if(titleBarView != null)
                    {
                        // The title bar is an included layout, so its own binding is built from
                        // the view that was found.
                        TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                        return new AgencyListBinding((LinearLayout) view, cancelButton, okButton, recyclerView, titleBar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View v)
    {
        Object tag = v.getTag();
        // Only row views carry a DeptDO tag, set in DeptAdapter.convert; clicks on other views do
        // nothing.
        if(tag instanceof DeptDO)
        {
            DeptDO data = (DeptDO) tag;
            ViewGroup view = (ViewGroup) v;

            LinkedHashSet selected = selectedDepts;
            if(selected.contains(data))
            {
                // Child 1 of the row is updated directly, so the row changes without rebinding the
                // whole list.
                view.getChildAt(1).setSelected(false);
                selected.remove(data);
            }
            else
            {
                view.getChildAt(1).setSelected(true);
                selected.add(data);
            }
            AgencyListBinding binding = this.binding;
            if(binding != null)
            {
                TextView actionBtn = binding.titleBar.btn;
                int text;
                // Recomputes the all-selected state after every toggle. For example, with 3
                // departments, deselecting one leaves size 2 and the label switches to select-all.
                if(totalCount == selected.size())
                {
                    allSelected = true;
                    text = R.string.agency_list_cancel_all;
                }
                else
                {
                    allSelected = false;
                    text = R.string.agency_list_sel_all;
                }
                actionBtn.setText(getString(text));
            }
        }
    }
}
