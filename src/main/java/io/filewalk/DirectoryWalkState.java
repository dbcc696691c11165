/*
 * Common base for the two directory states that FileTreeWalkIterator.newDirectoryState chooses
 * between; it adds only a non-null check of the directory.
 */
package io.filewalk;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class DirectoryWalkState extends WalkState {
   public DirectoryWalkState(File rootDir) {
      super(rootDir);
      Intrinsics.checkNotNullParameter(rootDir, "rootDir");
   }
}
