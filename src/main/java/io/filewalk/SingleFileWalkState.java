/*
 * Walk state for a start that is a regular file: nextFile returns that file on the first call and
 * null afterwards, so the walk yields just that file.
 */
package io.filewalk;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SingleFileWalkState extends WalkState {
   public boolean visited;

   public SingleFileWalkState(File rootFile) {
      super(rootFile);
      Intrinsics.checkNotNullParameter(rootFile, "rootFile");
   }

   @Override
   public final File nextFile() {
      if (this.visited) {
         return null;
      } else {
         this.visited = true;
         return this.root;
      }
   }
}
