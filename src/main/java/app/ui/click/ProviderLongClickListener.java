/*
 * Long-click counterpart of the provider click listener: it resolves the holder's position at
 * press time and lets the item binder decide whether the long press is consumed.
 */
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
    public ProviderLongClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        RecyclerView.ViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(holder, "$viewHolder");
        BaseQuickAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        BaseItemBinder provider = this.provider;
        Intrinsics.checkNotNullParameter(provider, "$provider");
        // Reading the binding position at press time means a row moved or removed since binding
        // resolves to its current index or to -1.
        int position = holder.getBindingAdapterPosition();
        // Returns early, unconsumed, for an unbound holder or a position with no item.
        if (position == -1 || CollectionsKt.getOrNull(adapter.getData(), position) == null) {
            return false;
        }
        Intrinsics.checkNotNullExpressionValue(view, "v");
        // The binder's return value goes straight back to the view; returning false leaves the
        // press unconsumed, so Android may still deliver a regular click when it is released.
        return provider.onLongClick(this.viewHolder, view, adapter.getData().get(position), position);
    }
}
