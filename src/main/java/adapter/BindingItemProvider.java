package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Lazy;

import lazy.LazyFactory;

import provider.LazyInitializers;

/**
 * Base for item providers. Each instance gets its own pair of lazies built from the PRIMARY and
 * SECONDARY initializers.
 */
public abstract class BindingItemProvider {
    public final Lazy primaryLazy;
    public final Lazy secondaryLazy;

    public BindingItemProvider() {
        this.primaryLazy = LazyFactory.create(LazyInitializers.PRIMARY);
        this.secondaryLazy = LazyFactory.create(LazyInitializers.SECONDARY);
    }

    public abstract void convert(BaseViewHolder helper, Object item);

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);
}
