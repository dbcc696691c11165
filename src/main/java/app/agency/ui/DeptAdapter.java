/*
 * Binds department rows for AgencyListFragment. Each row shows the department name, tags itself
 * with its DeptDO and lights its flag when the fragment's pending set contains it. Row clicks go
 * to the fragment, which reads the tag.
 */
package app.agency.ui;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xy.ecg.R;
import com.xy.ecg.model.DeptDO;

public final class DeptAdapter extends BaseQuickAdapter<Object, BaseViewHolder>
{
    public final AgencyListFragment fragment;

    public DeptAdapter(AgencyListFragment fragment)
    {
        super(R.layout.recycler_agency_item, null);
        this.fragment = fragment;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item)
    {
        DeptDO dept = (DeptDO) item;
        holder.itemView.setTag(dept);
        holder.setText(R.id.tv_name, dept.getDeptName());
        holder.itemView
            .findViewById(R.id.flag)
            .setSelected(fragment.selectedDepts.contains(dept));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The listener is set once per holder rather than on each bind, because the tag set in
        // convert identifies the row.
        holder.itemView.setOnClickListener(fragment);
        return holder;
    }
}
