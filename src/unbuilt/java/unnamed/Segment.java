/*
 * Holds one lock-guarded part of a SegmentedCache: a hash table of chained CacheEntry buckets in
 * an AtomicReferenceArray. Writers take the segment lock, change chains and then write the
 * volatile count. getLiveEntry reads without the lock through the volatile table and count.
 * Collected keys and values are removed by draining reference queues in batches. Cleanup runs
 * through a tryLock, which never blocks, on every 64th read and before each store. Chains before a
 * removed entry are rebuilt from copies, not changed in place, so a reader walking a chain that is
 * being replaced still sees a consistent list.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

public abstract class Segment extends ReentrantLock {
   public static final int ZERO = 0;
   public volatile int count;
   public int modCount;
   /**
    * Counts reads since the last cleanup; recordRead uses it to trigger runCleanup, which resets
    * it.
    */
   public final AtomicInteger readCount = new AtomicInteger();
   public final SegmentedCache owner;
   /**
    * Resize point at three quarters of capacity; a table of 16 buckets expands when the count
    * would exceed 12.
    */
   public int threshold;
   public volatile AtomicReferenceArray table;

   /**
    * The bucket index is hash & (length - 1), which reaches every bucket only when initialCapacity
    * is a power of two.
    */
   public Segment(SegmentedCache map, int initialCapacity) {
      this.owner = map;
      AtomicReferenceArray newTable = new AtomicReferenceArray(initialCapacity);
      this.threshold = newTable.length() * 3 / 4;
      this.table = newTable;
   }

   // Removes entries whose keys were collected; handles at most 16 references per call.
   public final void drainKeyReferenceQueue(ReferenceQueue queue) {
      int i = 0;
      do {
         Reference ref = queue.poll();
         if (ref == null) {
            return;
         }

         CacheEntry entry = (CacheEntry) ref;
         SegmentedCache map = this.owner;
         int hash = entry.getHash();
         // The collected entry may belong to any segment of the owner, so that segment is found by
         // hash and locked, not this one.
         Segment segment = map.segmentFor(hash);
         segment.lock();
         try {
            AtomicReferenceArray table = segment.table;
            int index = hash & table.length() - 1;
            CacheEntry first;
            CacheEntry e = first = (CacheEntry) table.get(index);
            for (; e != null; e = e.getNext()) {
               // Matches by identity; if the entry was already removed, the walk ends without
               // change.
               if (e == entry) {
                  segment.modCount++;
                  CacheEntry newFirst = segment.unlinkEntry(first, e);
                  // Read after unlinkEntry so the count already reflects any copies it dropped,
                  // then one more is taken off for the removed entry.
                  int newCount = segment.count - 1;
                  table.set(index, newFirst);
                  segment.count = newCount;
                  break;
               }
            }
         } finally {
            segment.unlock();
         }
      } while (++i != 16);
   }

   // Removes entries whose values were collected; handles at most 16 references per call.
   public final void drainValueReferenceQueue(ReferenceQueue queue) {
      int i = 0;
      do {
         Reference ref = queue.poll();
         if (ref == null) {
            return;
         }

         ValueReference valueReference = (ValueReference) ref;
         SegmentedCache map = this.owner;
         CacheEntry entry = valueReference.getEntry();
         int hash = entry.getHash();
         Segment segment = map.segmentFor(hash);
         Object key = entry.getKey();
         segment.lock();
         try {
            AtomicReferenceArray table = segment.table;
            int index = table.length() - 1 & hash;
            CacheEntry first;
            CacheEntry e = first = (CacheEntry) table.get(index);
            for (; e != null; e = e.getNext()) {
               Object entryKey = e.getKey();
               // A value reference has no identity in the chain, so its entry is found by hash and
               // key.
               if (e.getHash() == hash && entryKey != null && segment.owner.keyEquivalence.equivalent(key, entryKey)) {
                  // Only removed if the entry still holds this same collected reference; a value
                  // stored since then is kept.
                  if (((WeakValueEntry) e).getValueReference() == valueReference) {
                     segment.modCount++;
                     CacheEntry newFirst = segment.unlinkEntry(first, e);
                     int newCount = segment.count - 1;
                     table.set(index, newFirst);
                     segment.count = newCount;
                  }
                  break;
               }
            }
         } finally {
            segment.unlock();
         }
      } while (++i != 16);
   }

   public Segment getSegment() {
      return this;
   }

   public final void setValueReference(CacheEntry entry, Object value) {
      this.owner.entryHelper.setValue(this.getSegment(), entry, value);
   }

   /**
    * Skips cleanup rather than waiting when another thread holds the lock; if the current thread
    * already holds it, the reentrant lock still succeeds.
    */
   public final void tryDrainReferenceQueues() {
      if (this.tryLock()) {
         try {
            this.postCleanup();
         } finally {
            this.unlock();
         }
         return;
      }
   }

   public void preCleanup() {
   }

   public void postCleanup() {
   }

   /**
    * Entries after the removed one are shared as they are, and those before it are copied in front
    * of newFirst, so their order is reversed. For A→B→C→D with C removed, the result is B'→A'→D. A
    * copy returning null drops that entry and lowers count; the removed entry itself is not
    * subtracted here. The caller must hold the lock.
    */
   public final CacheEntry unlinkEntry(CacheEntry first, CacheEntry entry) {
      int count = this.count;
      CacheEntry newFirst = entry.getNext();

      for (CacheEntry e = first; e != entry; e = e.getNext()) {
         CacheEntry next = this.owner.entryHelper.copyEntry(this.getSegment(), e, newFirst);
         if (next != null) {
            newFirst = next;
         } else {
            --count;
         }
      }

      this.count = count;
      return newFirst;
   }

   public final void runCleanup() {
      if (this.tryLock()) {
         try {
            this.postCleanup();
            this.readCount.set(0);
         } finally {
            this.unlock();
         }
         return;
      }
   }

   /**
    * Doubles capacity up to 2^30, beyond which it does nothing; for example 16 buckets become 32
    * with a threshold of 24. With a doubled mask, each old bucket splits into at most two new
    * ones, at the same index or the index plus the old capacity.
    */
   public final void expand() {
      AtomicReferenceArray oldTable = this.table;
      int oldCapacity = oldTable.length();
      if (oldCapacity < 1073741824) {
         int newCount = this.count;
         AtomicReferenceArray newTable = new AtomicReferenceArray(oldCapacity << 1);
         this.threshold = newTable.length() * 3 / 4;
         int newMask = newTable.length() - 1;

         for (int oldIndex = 0; oldIndex < oldCapacity; ++oldIndex) {
            CacheEntry head = (CacheEntry) oldTable.get(oldIndex);
            if (head != null) {
               CacheEntry next = head.getNext();
               int headIndex = head.getHash() & newMask;
               if (next == null) {
                  newTable.set(headIndex, head);
               } else {
                  // The trailing run of entries that map to the same bucket is reused as is.
                  CacheEntry tail = head;
                  int tailIndex = headIndex;

                  int newIndex;
                  for (CacheEntry e = next; e != null; e = e.getNext()) {
                     newIndex = e.getHash() & newMask;
                     if (newIndex != tailIndex) {
                        tailIndex = newIndex;
                        tail = e;
                     }
                  }

                  // The reused tail run lands in a bucket no earlier entry of this chain has
                  // filled yet, so setting it directly loses nothing.
                  newTable.set(tailIndex, tail);
                  CacheEntry p = head;

                  // Entries before the tail are copied and prepended to their new bucket; a null
                  // copy drops the entry and lowers the count.
                  while (p != tail) {
                     newIndex = p.getHash() & newMask;
                     CacheEntry newNext = (CacheEntry) newTable.get(newIndex);
                     CacheEntry copy = this.owner.entryHelper.copyEntry(this.getSegment(), p, newNext);
                     if (copy != null) {
                        newTable.set(newIndex, copy);
                     } else {
                        --newCount;
                     }

                     p = p.getNext();
                  }
               }
            }
         }

         // The table is set before the count, so the volatile count write also publishes the new
         // table.
         this.table = newTable;
         this.count = newCount;
      }
   }

   /**
    * Returns the previous live value, or null when the key was absent or its value had been
    * collected.
    */
   public final Object storeValue(int hash, Object key, Object value, boolean onlyIfAbsent) {
      this.lock();
      try {
         // Runs while the lock is held; the reentrant tryLock inside still succeeds, so cleanup
         // always happens before the store.
         this.runCleanup();
         int newCount = this.count + 1;
         if (newCount > this.threshold) {
            this.expand();
            // Recomputed because expand may have dropped entries and lowered count.
            newCount = this.count + 1;
         }

         AtomicReferenceArray table = this.table;
         int index = table.length() - 1 & hash;
         CacheEntry first;
         CacheEntry e = first = (CacheEntry) table.get(index);

         for (; e != null; e = e.getNext()) {
            Object entryKey = e.getKey();
            if (e.getHash() == hash && entryKey != null && this.owner.keyEquivalence.equivalent(key, entryKey)) {
               Object entryValue = e.getValue();
               // A collected value counts as absent, so the new value is stored and null returned
               // even when onlyIfAbsent is set.
               if (entryValue == null) {
                  ++this.modCount;
                  this.setValueReference(e, value);
                  // Volatile write publishes the updated entry.
                  this.count = this.count;
                  return null;
               }

               if (!onlyIfAbsent) {
                  ++this.modCount;
                  this.setValueReference(e, value);
               }

               return entryValue;
            }
         }

         ++this.modCount;
         // The new entry goes at the head of the bucket, ahead of the existing chain.
         CacheEntry newEntry = this.owner.entryHelper.newEntry(this.getSegment(), key, hash, first);
         this.setValueReference(newEntry, value);
         table.set(index, newEntry);
         this.count = newCount;
         return null;
      } finally {
         this.unlock();
      }
   }

   public final void recordRead() {
      // The mask makes every 64th read run cleanup, for example the 64th and the 128th.
      if ((this.readCount.incrementAndGet() & 63) == 0) {
         this.runCleanup();
      }
   }

   /**
    * Finds an entry by key without locking; it checks only the key, so an entry whose value was
    * collected is still returned.
    */
   public final CacheEntry getLiveEntry(int hash, Object key) {
      if (this.count != 0) {
         AtomicReferenceArray table = this.table;
         CacheEntry e = (CacheEntry) table.get(table.length() - 1 & hash);

         while (e != null) {
            if (e.getHash() != hash) {
               e = e.getNext();
            } else {
               Object entryKey = e.getKey();
               // A null key means the key was collected; such entries are skipped, and an attempt
               // is made to drain the queues.
               if (entryKey == null) {
                  this.tryDrainReferenceQueues();
                  e = e.getNext();
               } else {
                  if (this.owner.keyEquivalence.equivalent(key, entryKey)) {
                     return e;
                  }

                  e = e.getNext();
               }
            }
         }
      }

      return null;
   }
}
