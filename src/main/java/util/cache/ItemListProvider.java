/*
 * Holds items behind getItems, which returns the live list rather than a copy, so callers' changes
 * show in later calls.
 */
package util.cache;

import androidx.core.util.Pools;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import provider.ListProvider;

public final class ItemListProvider implements ListProvider {
   /**
    * Static, so every instance shares one pool of at most four objects.
    */
   public static final Pools.SimplePool pool = new Pools.SimplePool(4);

   public static final String TAG = ItemListProvider.class.getSimpleName();

   @NotNull
   public final ArrayList items = new ArrayList();

   @NotNull
   @Override
   public final ArrayList getItems() {
      return this.items;
   }
}
