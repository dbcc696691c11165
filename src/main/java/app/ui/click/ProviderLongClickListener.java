package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseBinderAdapter adapter;
    public final BaseItemBinder provider;

    /**
     * Hands a provider long-click to the provider, which says whether it consumed the event.
     */
    public ProviderLongClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter listAdapter, BaseItemBinder baseItemProvider) {
        this.viewHolder = baseViewHolder;
        this.adapter = listAdapter;
        this.provider = baseItemProvider;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        RecyclerView.ViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(holder, "$viewHolder");
        BaseQuickAdapter itemBinder = this.adapter;
        Intrinsics.checkNotNullParameter(itemBinder, "this$0");
        BaseItemBinder baseItemProvider = this.provider;
        Intrinsics.checkNotNullParameter(baseItemProvider, "$provider");
        int position = holder.getBindingAdapterPosition();
        // Returns early, unconsumed, for an unbound holder or a position with no item.
        if (position == -1 || CollectionsKt.getOrNull(itemBinder.getData(), position - 0) == null) {
            return false;
        }
        Intrinsics.checkNotNullExpressionValue(view, "v");
        return baseItemProvider.onLongClick(this.viewHolder, view, itemBinder.getData().get(position), position);
    }
}
