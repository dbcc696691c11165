package io.filewalk;

import kotlin.io.FileSystemException;

import java.io.File;

public final class FileWalkException extends FileSystemException {
   /**
    * kind is accepted but does not change what is passed up.
    */
   public FileWalkException(File file, File otherFile, String message, int kind) {
      // Every kind is built the same way.
      super(file, otherFile, message);
   }
}
