package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseBinderAdapter adapter;
    public final BaseItemBinder provider;

    /**
     * Hands a provider item click to the provider, unless the holder is unbound or its position
     * is outside items.
     */
    public ProviderClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter listAdapter, BaseItemBinder baseItemProvider) {
        this.viewHolder = baseViewHolder;
        this.adapter = listAdapter;
        this.provider = baseItemProvider;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(holder, "$viewHolder");
        BaseQuickAdapter itemBinder = this.adapter;
        Intrinsics.checkNotNullParameter(itemBinder, "this$0");
        BaseItemBinder baseItemProvider = this.provider;
        Intrinsics.checkNotNullParameter(baseItemProvider, "$provider");
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // -1 is an unbound holder, and getOrNull rejects positions outside items or with null
        // entries.
        if (bindingAdapterPosition != -1 && CollectionsKt.getOrNull(itemBinder.getData(), bindingAdapterPosition + 0) != null) {
            Intrinsics.checkNotNullExpressionValue(view, "v");
            baseItemProvider.onClick(this.viewHolder, view, itemBinder.getData().get(bindingAdapterPosition), bindingAdapterPosition);
        }
    }
}
