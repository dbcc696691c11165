/*
 * Yields one directory's contents before the directory itself: the entries from a single listFiles
 * call in listing order, then the directory, then null. FileTreeWalkIterator descends into each
 * child directory it receives, so every directory comes out after everything beneath it.
 */
package io.filewalk;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class BottomUpDirectoryState extends DirectoryWalkState {
   public final FileTreeWalkIterator walker;
   public File[] files;
   public int fileIndex;
   public boolean rootVisited;
   /**
    * Set when listFiles returned null, so the listing is not retried and the state goes straight
    * to returning the root.
    */
   public boolean listingFailed;

   public BottomUpDirectoryState(FileTreeWalkIterator walker, File rootDir) {
      super(rootDir);
      this.walker = walker;
   }

   @Override
   public final File nextFile() {
      if (!this.listingFailed && this.files == null) {
         this.walker.walk.getClass();
         this.files = this.root.listFiles();
         if (this.files == null) {
            this.walker.walk.getClass();
            this.listingFailed = true;
         }
      }

      if (this.files != null && this.fileIndex < this.files.length) {
         File[] listed = this.files;
         Intrinsics.checkNotNull(listed);
         return listed[this.fileIndex++];
      } else if (!this.rootVisited) {
         this.rootVisited = true;
         return this.root;
      } else {
         this.walker.walk.getClass();
         return null;
      }
   }
}
