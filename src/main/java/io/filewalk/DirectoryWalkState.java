package io.filewalk;

import java.io.File;

import q4.f_2;

/**
 * Shared base for the top-down and bottom-up directory states. It adds no fields.
 */
public abstract class DirectoryWalkState extends WalkState {
   public DirectoryWalkState(File rootDir) {
      super(rootDir);
      f_2.j(rootDir, "rootDir");
   }
}
