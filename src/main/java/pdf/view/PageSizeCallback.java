/*
 * Runs once a page's size is known: it sizes the list item and starts drawing the page. The width
 * is the page ImageView's measured width, or the display width before layout. The frame height
 * follows the page's aspect ratio, and the margins come from pageSpacing. A bitmap of that size is
 * taken from BitmapPool or created, then wrapped in a PageRenderCallback. The page is then refused
 * if its index is past the page count, delivered from the renderer's cache, or drawn by a
 * PageRenderTask on the IO dispatcher.
 */
package pdf.view;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.LinkedList;

import bitmaps.BitmapPool;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import functions.Function;

import kotlin.jvm.internal.Lambda;


import ui.binding.ViewSwitchHolder;

public final class PageSizeCallback extends Lambda implements Function {
    public final PageAdapter adapter;
    public final ViewSwitchHolder binding;
    public final PageViewHolder holder;
    public final int index;

    public PageSizeCallback(ViewSwitchHolder binding, PageAdapter adapter, PageViewHolder holder, int index) {
        super(1);
        this.binding = binding;
        this.adapter = adapter;
        this.holder = holder;
        this.index = index;
    }

    public final Object apply(Object obj) {
        Size size = (Size) obj;
        Intrinsics.checkNotNullParameter(size, "size");
        // A width of 0 means the view is not laid out yet, so the display width is used instead.
        Integer num = ((ImageView) this.binding.view).getWidth() > 0 ? ((ImageView) this.binding.view).getWidth() : null;
        // Example: width 1080 and a 612 x 792 page give a ratio of 0.7727 and a height of 1080 /
        // 0.7727 = 1397 after truncation.
        int intValue = num != null ? num.intValue() : this.adapter.context.getResources().getDisplayMetrics().widthPixels;
        // Scale the page height to the available width, keeping the page's aspect ratio.
        int height = (int) (((float) intValue) / (((float) size.getWidth()) / size.getHeight()));
        PageViewHolder pageViewHolder = this.holder;
        ViewSwitchHolder viewSwitchHolder = this.binding;
        pageViewHolder.getClass();
        ViewGroup.LayoutParams layoutParams = viewSwitchHolder.frame.getLayoutParams();
        layoutParams.height = height;
        // Margins are applied only when the parent supplies MarginLayoutParams; other params keep
        // just the new height.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            Rect rect = pageViewHolder.adapter.pageSpacing;
            marginLayoutParams.setMargins(rect.left, rect.top, rect.right, rect.bottom);
        }
        // Setting the params again is what makes the view take the changed height and margins.
        viewSwitchHolder.frame.setLayoutParams(layoutParams);
        // Reuse a pooled bitmap of the same size and config, or create a new one.
        LinkedList pool = BitmapPool.pool;
        // Clamped to at least 1 because createBitmap rejects a zero height. A page of height 0
        // makes the ratio infinite and the computed height 0.
        int bitmapHeight = Math.max(1, height);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Intrinsics.checkNotNullParameter(config, "config");
        Bitmap bitmap = null;
        // Searching and removing under the pool lock means two callbacks cannot take the same
        // pooled bitmap.
        synchronized (pool) {
            Iterator iterator = pool.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                Bitmap candidate = (Bitmap) next;
                // Reuse needs an exact width, height and ARGB_8888 match. The first match is
                // removed from the pool and used.
                if (!candidate.isRecycled() && candidate.getWidth() == intValue && candidate.getHeight() == bitmapHeight
                        && candidate.getConfig() == config) {
                    iterator.remove();
                    bitmap = candidate;
                    break;
                }
            }
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(intValue, bitmapHeight, config);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        }
        PageRenderer renderer = this.adapter.document;
        // The callback owns this bitmap and returns it to the pool if the result is not delivered
        // to this position.
        PageRenderCallback pageRenderCallback = new PageRenderCallback(this.index, bitmap, this.binding, this.holder);
        // getClass() only forces a NullPointerException early if the adapter has no renderer.
        renderer.getClass();
        int i = this.index;
        // An index past the end reports failure at once, so the bitmap just taken goes straight
        // back to the pool.
        if (i >= renderer.getPageCount()) {
            pageRenderCallback.apply(Boolean.FALSE, i, null);
        } else {
            Bitmap cached = renderer.getCachedBitmap(i);
            if (cached != null) {
                // A cached bitmap skips drawing and is handed, with the callback and index, to
                // CachedPageDelivery on the main dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CachedPageDelivery(pageRenderCallback, i, cached, null));
            } else {
                // The task receives the renderer, the index, the bitmap and the callback.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRenderTask(renderer, i, bitmap, pageRenderCallback, null));
            }
        }
        return Unit.INSTANCE;
    }
}
