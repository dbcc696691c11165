package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import adapter.BaseItemProvider;

import lists.CollectionUtils;

import checks.NullChecks;

public final class ProviderLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder viewHolder;
    public final ListAdapter adapter;
    public final BaseItemProvider provider;

    /**
     * Checks a provider long-click, which never consumes the event.
     */
    public ProviderLongClickListener(BaseViewHolder baseViewHolder, ListAdapter listAdapter, BaseItemProvider baseItemProvider) {
        this.viewHolder = baseViewHolder;
        this.adapter = listAdapter;
        this.provider = baseItemProvider;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        RecyclerView.ViewHolder holder = this.viewHolder;
        NullChecks.checkParameter(holder, "$viewHolder");
        ItemBinder itemBinder = this.adapter;
        NullChecks.checkParameter(itemBinder, "this$0");
        BaseItemProvider baseItemProvider = this.provider;
        NullChecks.checkParameter(baseItemProvider, "$provider");
        int position = holder.getBindingAdapterPosition();
        // Returns early for an unbound holder or a position with no item; both paths give the same
        // result.
        if (position == -1 || CollectionUtils.getOrNull(position - 0, itemBinder.items) == null) {
            return false;
        }
        NullChecks.checkValue(view, "v");
        // Returning false leaves the long press unconsumed, so other handling of it still runs.
        return false;
    }
}
