package io.filewalk;

import e8.b_2;

import java.io.File;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import q4.f_2;

public final class FileTreeWalk implements b_2 {
   @NotNull
   public final File start;
   @NotNull
   public final WalkDirection direction;
   public final int maxDepth;

   @NotNull
   @Override
   public final Iterator iterator() {
      return new FileTreeWalkIterator(this);
   }

   /**
    * Defaults to bottom-up order with effectively unlimited depth, so a directory's contents come
    * before the directory itself.
    */
   public FileTreeWalk(@NotNull File start) {
      WalkDirection direction = WalkDirection.BOTTOM_UP;
      f_2.j(start, "start");
      this.start = start;
      this.direction = direction;
      this.maxDepth = Integer.MAX_VALUE;
   }
}
