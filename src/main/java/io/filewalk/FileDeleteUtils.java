package io.filewalk;

import kotlin.io.FileWalkDirection;

import java.io.File;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class FileDeleteUtils {
   /**
    * Bottom-up order empties each directory before deleting it. A file that fails to delete but no
    * longer exists still counts as deleted.
    */
   public static final boolean deleteRecursively(@NotNull File file) {
      FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
      Iterator files = new FileTreeWalk(file).iterator();
      // Every file is visited; the flag records whether all deletions succeeded and is returned.
      boolean allDeleted = true;
      while (files.hasNext()) {
         File it = (File) files.next();
         allDeleted = (it.delete() || !it.exists()) && allDeleted;
      }
      return allDeleted;
   }

   protected FileDeleteUtils() {

   }
}
