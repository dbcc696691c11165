/*
 * Ties one page item's view binding to its adapter. The binding's frame is the item view given to
 * RecyclerView, and the adapter gives access to its settings and renderer.
 */
package pdf.view;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ViewSwitchHolder;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultType = 0;
    public final PageAdapter adapter;
    public final ViewSwitchHolder binding;

    public PageViewHolder(PageAdapter pageAdapter, ViewSwitchHolder viewSwitchHolder) {
        super(viewSwitchHolder.frame);
        this.adapter = pageAdapter;
        this.binding = viewSwitchHolder;
    }
}
