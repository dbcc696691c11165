/*
 * Turns a FileTreeWalk into a lazy iterator over files, driven by a stack of walk states. hasNext
 * computes and caches one item and next hands it out and resets the state, so repeated hasNext
 * calls do not advance. The top state supplies each file. An exhausted state is popped, and a
 * child directory is pushed as a new state instead of being returned, so the pushed state decides
 * whether the directory comes before or after its contents.
 */
package io.filewalk;

import kotlin.NoWhenBranchMatchedException;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FileTreeWalkIterator implements Iterator, KMappedMarker {
   /** The states of kotlin's AbstractIterator, in its order (internal to kotlin-stdlib). */
   public enum State { Ready, NotReady, Done, Failed }

   public final FileTreeWalk walk;

   /**
    * Ready means nextItem holds an unconsumed file, NotReady means the next file must be computed,
    * Done ends the walk, and Failed stays set if a state's nextFile threw mid-computation.
    */
   public State state;

   public Object nextItem;

   public final ArrayDeque<WalkState> stack;

   /**
    * A start that is neither a directory nor a regular file, such as a missing path, leaves the
    * iterator empty from the start.
    */
   public FileTreeWalkIterator(FileTreeWalk walk) {
      this.walk = walk;
      this.state = State.NotReady;
      this.stack = new ArrayDeque<WalkState>();
      boolean isDirectory = this.walk.start.isDirectory();
      File start = this.walk.start;
      if (isDirectory) {
         this.stack.push(this.newDirectoryState(start));
      } else if (start.isFile()) {
         this.stack.push(new SingleFileWalkState(start));
      } else {
         this.state = State.Done;
      }
   }

   public final DirectoryWalkState newDirectoryState(File file) {
      // Ordinal 0 is TOP_DOWN and 1 is BOTTOM_UP in Kotlin's FileWalkDirection.
      switch (this.walk.direction.ordinal()) {
         case 0:
            return new TopDownDirectoryState(this, file);
         case 1:
            return new BottomUpDirectoryState(this, file);
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   public final boolean computeNext() {
      if (this.state == State.Failed) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      switch (this.state.ordinal()) {
         case 0:
            return true;
         case 2:
            return false;
         default:
            // Failed is set before calling into the states, so if nextFile throws, later hasNext
            // or next calls fail with IllegalArgumentException instead of resuming a half-updated
            // stack.
            this.state = State.Failed;
            File next;
            while (true) {
               WalkState top = this.stack.peek();
               if (top == null) {
                  next = null;
                  break;
               }

               next = top.nextFile();
               if (next == null) {
                  this.stack.pop();
               } else if (!Intrinsics.areEqual(next, top.root) && next.isDirectory() && this.stack.size() < this.walk.maxDepth) {
                  this.stack.push(this.newDirectoryState(next));
               } else {
                  break;
               }
            }

            if (next != null) {
               this.nextItem = next;
               this.state = State.Ready;
            } else {
               this.state = State.Done;
            }

            return this.state == State.Ready;
      }
   }

   public final Object consumeNext() {
      if (!this.computeNext()) {
         throw new NoSuchElementException();
      } else {
         this.state = State.NotReady;
         return this.nextItem;
      }
   }

   public final void unsupportedOperation() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean hasNext() {
      return this.computeNext();
   }

   @Override
   public final Object next() {
      return this.consumeNext();
   }

   @Override
   public final void remove() {
      this.unsupportedOperation();
      throw null;
   }
}
