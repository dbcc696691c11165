package io.filewalk;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import q4.f_2;

/**
 * Supplies the files under one root. nextFile returns null once the root is exhausted, which tells
 * the iterator to pop it.
 */
public abstract class WalkState {
   @NotNull
   public final File root;

   public abstract File nextFile();

   public WalkState(@NotNull File root) {
      f_2.j(root, "root");
      this.root = root;
   }
}
