/*
 * Yields one directory before its contents: the directory itself on the first call, then the
 * entries from a listFiles call in listing order, then null. The listing is made only on the
 * second call, after the caller has already received the directory.
 */
package io.filewalk;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class TopDownDirectoryState extends DirectoryWalkState {
   public final FileTreeWalkIterator walker;
   public boolean rootVisited;
   public File[] files;
   public int fileIndex;

   public TopDownDirectoryState(FileTreeWalkIterator walker, File rootDir) {
      super(rootDir);
      this.walker = walker;
   }

   @Override
   public final File nextFile() {
      if (!this.rootVisited) {
         this.walker.walk.getClass();
         this.rootVisited = true;
         return this.root;
      } else {
         File[] listed;
         if (this.files != null) {
            listed = this.files;
            Intrinsics.checkNotNull(listed);
            if (this.fileIndex >= listed.length) {
               this.walker.walk.getClass();
               return null;
            }
         }

         // A null listing, from an unreadable path or a non-directory, ends the state at once, as
         // does an empty listing. The iterator then pops the state, so it is not called again.
         if (this.files == null) {
            this.files = this.root.listFiles();
            if (this.files == null) {
               this.walker.walk.getClass();
            }

            if (this.files == null) {
               this.walker.walk.getClass();
               return null;
            }

            listed = this.files;
            Intrinsics.checkNotNull(listed);
            if (listed.length == 0) {
               this.walker.walk.getClass();
               return null;
            }
         }

         listed = this.files;
         Intrinsics.checkNotNull(listed);
         return listed[this.fileIndex++];
      }
   }
}
