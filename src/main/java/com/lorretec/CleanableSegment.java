/*
 * Abstract linked-list segment node that each subclass must give a cleanup step. It also holds a
 * volatile int state field that starts at zero.
 */
package com.lorretec;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class CleanableSegment<S extends CleanableSegment<S>> extends LinkedListNode<S> implements IncompleteState {
   private volatile int cleanedAndPointers$volatile = 0;

   static {
      AtomicIntegerFieldUpdater.newUpdater(CleanableSegment.class, "cleanedAndPointers$volatile");
   }

   public abstract void cleanup();
}
