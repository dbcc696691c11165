/*
 * Feeds PDF pages to a RecyclerView. Each item is inflated from list_item_pdf_page, checked for
 * its loading layout, progress bar and page image, and wrapped in a PageViewHolder. On bind, the
 * progress bar is shown only when showLoading is set. A PageSizeCallback for the position then
 * gets the page size, either at once from PageRenderer's pageSizes or later from a PageSizeTask on
 * the IO dispatcher. The item count is the renderer's page count.
 */
package pdf.view;


import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.Rect;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import com.xy.ecg.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import ui.binding.FrameProgressHolder;
import ui.binding.ViewSwitchHolder;

public final class PageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final PageRenderer document;
    public final Rect pageSpacing;
    /**
     * When false, the page progress bar is set to GONE on every bind.
     */
    public final boolean showLoading;

    public PageAdapter(Context context, PageRenderer document, Rect pageSpacing, boolean showLoading) {
        Intrinsics.checkNotNullParameter(pageSpacing, "pageSpacing");
        this.context = context;
        this.document = document;
        this.pageSpacing = pageSpacing;
        this.showLoading = showLoading;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(pageViewHolder, "holder");
        ViewSwitchHolder viewSwitchHolder = pageViewHolder.binding;
        ((FrameProgressHolder) viewSwitchHolder.payload).progressBar.setVisibility(pageViewHolder.adapter.showLoading ? View.VISIBLE : View.GONE);
        // The callback captures the binding, adapter, holder and position. Once the size is known,
        // it can size this item's frame and start drawing this page.
        PageSizeCallback pageSizeCallback = new PageSizeCallback(viewSwitchHolder, pageViewHolder.adapter, pageViewHolder, i);
        PageRenderer renderer = pageViewHolder.adapter.document;
        renderer.getClass();
        // pageSizes is looked up by page index. A missing entry means the size is not known yet.
        Size size = (Size) renderer.pageSizes.get(i);
        if (size != null) {
            pageSizeCallback.apply(size);
        } else {
            // Each bind without a known size starts its own coroutine in a new IO scope. The task
            // receives the renderer, the position and the callback.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageSizeTask(renderer, i, pageSizeCallback, null));
        }
    }

    /**
     * Binds the three required views by id and throws NullPointerException naming the first one
     * that is not found.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_pdf_page, viewGroup, false);
        // missingId holds the id being looked up, so the final error names the view that was missing.
        int missingId = R.id.pageLoadingLayout;
        // The inflated root is itself a FrameLayout and is passed twice to ViewSwitchHolder, as
        // root and as frame.
        FrameLayout frameLayout = (FrameLayout) inflate;
        View loadingLayout = ViewBindings.findChildViewById(inflate, R.id.pageLoadingLayout);
        if (loadingLayout != null) {
            // The progress bar is looked up inside the loading layout, not the root. Its
            // missing-view error is raised here, with its own id.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(loadingLayout, R.id.pdf_view_page_loading_progress);
            if (progressBar == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(loadingLayout.getResources().getResourceName(R.id.pdf_view_page_loading_progress)));
            }
            FrameProgressHolder frameProgressHolder = new FrameProgressHolder((FrameLayout) loadingLayout, progressBar);
            // Switched before the image lookup, so the final throw names pageView when only the
            // image is absent.
            missingId = R.id.pageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.pageView);
            if (imageView != null) {
                return new PageViewHolder(this, new ViewSwitchHolder(frameLayout, frameLayout, frameProgressHolder, imageView, 0));
            }
        }
        // Reached when the loading layout or the page image is missing; missingId holds whichever
        // lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * One item per page, so positions 0 to count minus 1 map directly to page indexes.
     */
    public final int getItemCount() {
        return this.document.getPageCount();
    }
}
