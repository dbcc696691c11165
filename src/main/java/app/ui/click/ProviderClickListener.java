package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import adapter.BaseItemProvider;

import lists.CollectionUtils;

import checks.NullChecks;

public final class ProviderClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final ListAdapter adapter;
    public final BaseItemProvider provider;

    /**
     * Checks a provider item click; it has no effect unless the holder is bound and its position
     * is inside items.
     */
    public ProviderClickListener(BaseViewHolder baseViewHolder, ListAdapter listAdapter, BaseItemProvider baseItemProvider) {
        this.viewHolder = baseViewHolder;
        this.adapter = listAdapter;
        this.provider = baseItemProvider;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.viewHolder;
        NullChecks.checkParameter(holder, "$viewHolder");
        ItemBinder itemBinder = this.adapter;
        NullChecks.checkParameter(itemBinder, "this$0");
        BaseItemProvider baseItemProvider = this.provider;
        NullChecks.checkParameter(baseItemProvider, "$provider");
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // -1 is an unbound holder, and getOrNull rejects positions outside items or with null
        // entries.
        if (bindingAdapterPosition != -1 && CollectionUtils.getOrNull(bindingAdapterPosition + 0, itemBinder.items) != null) {
            NullChecks.checkValue(view, "v");
        }
    }
}
