/*
 * Click listener for one item binder inside a binder adapter: it resolves the clicked holder's
 * current position and forwards the view, item and position to that binder's onClick.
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

public final class ProviderClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseBinderAdapter adapter;
    public final BaseItemBinder provider;

    /**
     * Hands a provider item click to the provider, unless the holder is unbound or its position
     * is outside items.
     */
    public ProviderClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(holder, "$viewHolder");
        BaseQuickAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        BaseItemBinder provider = this.provider;
        Intrinsics.checkNotNullParameter(provider, "$provider");
        // The position is read at click time, not bind time; -1 means the holder is unbound, and
        // getOrNull returns null once the data has shrunk below the position, for example position
        // 5 in a 5-item list, so such clicks are ignored.
        int position = holder.getBindingAdapterPosition();
        if (position != -1 && CollectionsKt.getOrNull(adapter.getData(), position) != null) {
            Intrinsics.checkNotNullExpressionValue(view, "v");
            // The item is taken from the adapter's data at that same position, so the binder
            // receives the row as it is now.
            provider.onClick(this.viewHolder, view, adapter.getData().get(position), position);
        }
    }
}
