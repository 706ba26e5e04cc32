/*
 * Supplies the AtomicOps operations on the listener and waiter fields by locking the object that
 * owns each field, so each compare-and-set or swap is a read and a write under one monitor. A
 * compare succeeds only on reference identity, never on equals.
 */
package unnamed;

// Performs the field updates under the owner's monitor instead of with atomic instructions.
public final class AtomicReferenceUpdater extends AtomicOps {

   @Override
   public final boolean compareAndSetFirst(FutureCore instance, ListenerNode expected, ListenerNode newValue) {
      // The check and the write share one synchronized block, so no other caller locking the same
      // instance can change listeners between them; a mismatch returns false and leaves the field
      // as it was.
      synchronized (instance) {
         if (instance.listeners != expected) {
            return false;
         }
         instance.listeners = newValue;
      }
      return true;
   }

   @Override
   public final boolean compareAndSetItem(ValueHolder instance, Object expected, Object newValue) {
      synchronized (instance) {
         if (instance.value != expected) {
            return false;
         }
         instance.value = newValue;
      }
      return true;
   }

   @Override
   public final boolean compareAndSetNext(ValueHolder instance, WaiterNode expected, WaiterNode newValue) {
      synchronized (instance) {
         if (instance.waiters != expected) {
            return false;
         }
         instance.waiters = newValue;
      }
      return true;
   }

   @Override
   public final ListenerNode getAndClearFirst(FutureCore instance) {
      // Swaps in the tombstone and returns the old head; once the field holds the tombstone, later
      // calls return the tombstone and write nothing.
      ListenerNode tombstone = ListenerNode.TOMBSTONE;
      ListenerNode previous;
      synchronized (instance) {
         previous = instance.listeners;
         if (previous != tombstone) {
            instance.listeners = tombstone;
         }
      }
      return previous;
   }

   @Override
   public final WaiterNode getAndClearSecond(FutureCore instance) {
      WaiterNode tombstone = WaiterNode.TOMBSTONE;
      WaiterNode previous;
      synchronized (instance) {
         previous = instance.waiters;
         if (previous != tombstone) {
            instance.waiters = tombstone;
         }
      }
      return previous;
   }

   /**
    * A plain write with no lock, unlike the compare and swap methods above.
    */
   @Override
   public final void setNext(WaiterNode instance, WaiterNode value) {
      instance.next = value;
   }

   @Override
   public final void setThread(WaiterNode instance, Thread value) {
      instance.thread = value;
   }
}
