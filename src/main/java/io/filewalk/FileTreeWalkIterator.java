package io.filewalk;

import b2.m_2;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

import o7.t_2;
import q4.f_2;
import z7.a_2;

/**
 * Each stack entry walks one directory level. The top entry supplies the next file, and an
 * exhausted entry is popped.
 */
public final class FileTreeWalkIterator implements Iterator, a_2 {
   public final FileTreeWalk walk;

   public t_2 state;

   public Object nextItem;

   public final ArrayDeque<WalkState> stack;

   public FileTreeWalkIterator(FileTreeWalk walk) {
      this.walk = walk;
      this.state = t_2.NotReady;
      this.stack = new ArrayDeque<WalkState>();
      // A start path that is neither a directory nor a file produces no elements.
      boolean isDirectory = this.walk.start.isDirectory();
      File start = this.walk.start;
      if (isDirectory) {
         this.stack.push(this.newDirectoryState(start));
      } else if (start.isFile()) {
         this.stack.push(new SingleFileWalkState(start));
      } else {
         this.state = t_2.Done;
      }
   }

   public final DirectoryWalkState newDirectoryState(File file) {
      // Ordinal 0 walks top-down and ordinal 1 walks bottom-up.
      switch (this.walk.direction.ordinal()) {
         case 0:
            return new TopDownDirectoryState(this, file);
         case 1:
            return new BottomUpDirectoryState(this, file);
         default:
            throw new m_2(0);
      }
   }

   public final boolean computeNext() {
      if (this.state == t_2.Failed) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      switch (this.state.ordinal()) {
         case 0:
            return true;
         case 2:
            return false;
         default:
            // The state is marked Failed while computing, so if nextFile throws, every later call
            // throws instead of continuing.
            this.state = t_2.Failed;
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
               } else if (!f_2.a(next, top.root) && next.isDirectory() && this.stack.size() < this.walk.maxDepth) {
                  this.stack.push(this.newDirectoryState(next));
               } else {
                  break;
               }
            }

            if (next != null) {
               this.nextItem = next;
               this.state = t_2.Ready;
            } else {
               this.state = t_2.Done;
            }

            return this.state == t_2.Ready;
      }
   }

   public final Object consumeNext() {
      if (!this.computeNext()) {
         throw new NoSuchElementException();
      } else {
         // Resetting the state makes the next hasNext compute a fresh item.
         this.state = t_2.NotReady;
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

   /**
    * The walk is read-only; unsupportedOperation always throws.
    */
   @Override
   public final void remove() {
      this.unsupportedOperation();
      throw null;
   }
}
