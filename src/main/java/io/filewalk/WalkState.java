/*
 * Base of the walk states: nextFile returns the next file, or null once exhausted, at which point
 * FileTreeWalkIterator pops the state.
 */
package io.filewalk;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class WalkState {
   @NotNull
   public final File root;

   public abstract File nextFile();

   public WalkState(@NotNull File root) {
      Intrinsics.checkNotNullParameter(root, "root");
      this.root = root;
   }
}
