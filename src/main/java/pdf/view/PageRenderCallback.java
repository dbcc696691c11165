/*
 * Receives the outcome of drawing one page as a success flag, a page index and a bitmap. When
 * drawing succeeded for this callback's own position, it launches a PageBitmapLoader on the main
 * dispatcher. Otherwise the bitmap the callback was created with goes back to BitmapPool or is
 * recycled.
 */
package pdf.view;

import android.graphics.Bitmap;

import java.util.LinkedList;

import bitmaps.BitmapPool;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import functions.TriFunction;

import kotlin.jvm.internal.Lambda;


import ui.binding.ViewSwitchHolder;

public final class PageRenderCallback extends Lambda<Object> implements TriFunction {
    public final Bitmap bitmap;
    public final ViewSwitchHolder binding;
    public final PageViewHolder holder;
    public final int position;

    public PageRenderCallback(int position, Bitmap bitmap, ViewSwitchHolder binding, PageViewHolder holder) {
        super(3);
        this.position = position;
        this.bitmap = bitmap;
        this.binding = binding;
        this.holder = holder;
    }

    public final Object apply(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int intValue = ((Number) obj2).intValue();
        Bitmap bitmap = (Bitmap) obj3;
        // Example: a callback made for position 5 that receives (true, 7, bmp) takes the else
        // branch and releases its own bitmap.
        if (booleanValue && intValue == this.position) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageBitmapLoader(this.binding, bitmap, this.bitmap, this.holder, null));
        } else {
            // Not delivered to this page: return the spare bitmap to the pool, or recycle it when the pool is full.
            Bitmap spare = this.bitmap;
            Intrinsics.checkNotNullParameter(spare, "bitmap");
            // An already recycled bitmap is neither pooled nor recycled again.
            if (!spare.isRecycled()) {
                LinkedList linkedList = BitmapPool.pool;
                // The list itself is the lock, the same one PageSizeCallback holds while taking
                // bitmaps out.
                synchronized (linkedList) {
                    // The cap is maxMemory in KiB divided by 20480. With a 512 MiB heap that is
                    // 524288 / 20480 = 25 bitmaps after integer division.
                    if (linkedList.size() < ((int) (Runtime.getRuntime().maxMemory() / 1024 / 20480))) {
                        linkedList.add(spare);
                    } else {
                        spare.recycle();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
