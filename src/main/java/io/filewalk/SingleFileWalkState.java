package io.filewalk;

import java.io.File;

import q4.f_2;

public final class SingleFileWalkState extends WalkState {
   public boolean visited;

   public SingleFileWalkState(File rootFile) {
      super(rootFile);
      f_2.j(rootFile, "rootFile");
   }

   /**
    * Yields the root exactly once, then null on every later call.
    */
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
