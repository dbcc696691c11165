/*
 * Base item binder for a multi-type list adapter: it builds each item's view binding through the
 * subclass's createBinding, and subclasses fill the item in convert.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class BindingItemProvider extends QuickViewBindingItemBinder {
    /**
     * Two Integer lists created on first access with LazyThreadSafetyMode.NONE, which has no
     * synchronization, so they are correct only when one thread reaches them.
     */
    public final Lazy primaryLazy;
    public final Lazy secondaryLazy;

    public BindingItemProvider() {
        this.primaryLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ArrayList<Integer>());
        this.secondaryLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ArrayList<Integer>());
    }

    public abstract void convert(BaseViewHolder helper, Object item);

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public ViewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // viewType is not passed on, so each subclass always yields the same kind of binding.
        return createBinding(inflater, parent);
    }
}
