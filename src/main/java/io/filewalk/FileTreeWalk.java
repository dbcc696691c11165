/*
 * Describes a walk from a start file as a Kotlin Sequence, and each iterator call builds a fresh
 * FileTreeWalkIterator, so every pass rereads the file system. The order is fixed to bottom-up, so
 * FileDeleteUtils.deleteRecursively empties each directory before deleting it.
 */
package io.filewalk;

import kotlin.io.FileWalkDirection;
import kotlin.sequences.Sequence;

import java.io.File;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FileTreeWalk implements Sequence {
   @NotNull
   public final File start;
   @NotNull
   public final FileWalkDirection direction;
   public final int maxDepth;

   @NotNull
   @Override
   public final Iterator iterator() {
      return new FileTreeWalkIterator(this);
   }

   public FileTreeWalk(@NotNull File start) {
      FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
      Intrinsics.checkNotNullParameter(start, "start");
      this.start = start;
      this.direction = direction;
      // With Integer.MAX_VALUE, the iterator's check that the stack size is below maxDepth never
      // stops a descent.
      this.maxDepth = Integer.MAX_VALUE;
   }
}
