package util.cache;

import com.tencent.bugly.proguard.a0_2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import provider.ListProvider;

public final class ItemListProvider implements ListProvider {
   public static final a0_2 pool = new a0_2(4);

   public static final String TAG = ItemListProvider.class.getSimpleName();

   @NotNull
   public final ArrayList items = new ArrayList();

   @NotNull
   @Override
   public final ArrayList getItems() {
      return this.items;
   }
}
