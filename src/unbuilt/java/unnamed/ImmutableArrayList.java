/*
 * Immutable set that keeps its elements in an ordered array and a separate open-addressed hash
 * table used only by contains. The constructor takes the hash code, mask and size already
 * computed, so hashCode, size and arrayEnd are plain field reads. Iteration goes through a list
 * view over the element array. That view is built on the first iterator call and cached in
 * listView.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableArrayList extends ImmutableSetBase {
   public static final ImmutableArrayList EMPTY;
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public final transient Object[] elements;
   /**
    * Returned unchanged by hashCode; nothing here computes it from the elements.
    */
   public final transient int hashCodeValue;
   public final transient Object[] hashTable;
   /**
    * Each probe index is ANDed with this mask, which keeps it inside hashTable only while the mask
    * is below the table length.
    */
   public final transient int hashMask;
   /**
    * Number of entries used from the start of elements; copyInto, arrayEnd and the list view read
    * only this many.
    */
   public final transient int size;

   static {
      // The empty set shares one zero-length array as both elements and table, so contains returns
      // false at the length check without hashing.
      EMPTY = new ImmutableArrayList(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
   }

   public ImmutableArrayList(int hashCodeValue, int hashMask, int size, Object[] elements, Object[] hashTable) {
      super((byte)0);
      this.elements = elements;
      this.hashCodeValue = hashCodeValue;
      this.hashTable = hashTable;
      this.hashMask = hashMask;
      this.size = size;
   }

   @Override
   public final int copyInto(Object[] target) {
      Object[] elements = this.elements;
      int size = this.size;
      System.arraycopy(elements, 0, target, 0, size);
      return size;
   }

   @Override
   public final int arrayEnd() {
      return this.size;
   }

   @Override
   public final int arrayStart() {
      return 0;
   }

   @Override
   public final boolean contains(Object candidate) {
      // Null is never a member, so it is rejected before any hashing.
      if (candidate != null) {
         Object[] table = this.hashTable;
         if (table.length != 0) {
            // smeared hash, then linear probing through the table
            int slot = (int)((long)Integer.rotateLeft((int)((long)candidate.hashCode() * -862048943L), 15) * 461845907L);

            while(true) {
               // Masking on every pass wraps the probe past the last slot back to the start, e.g.
               // with mask 7 slot 8 becomes 0.
               slot &= this.hashMask;
               Object entry = table[slot];
               // Probing stops only at a match or an empty slot, so the table must keep at least
               // one null slot for an absent value to end the loop.
               if (entry == null) {
                  break;
               }

               if (entry.equals(candidate)) {
                  return true;
               }

               ++slot;
            }
         }
      }

      return false;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int hashCode() {
      return this.hashCodeValue;
   }

   @Override
   public final Iterator iterator() {
      ImmutableListBase list = this.listView;
      // The view is built once and reused on later calls; an empty set takes the shared
      // ArrayBackedList.EMPTY instead of allocating.
      if (list == null) {
         IndexedIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
         int size = this.size;
         if (size == 0) {
            list = ArrayBackedList.EMPTY;
         } else {
            Object[] elements = this.elements;
            list = new ArrayBackedList(size, elements);
         }

         this.listView = list;
      }

      return list.listIterator(0);
   }

   @Override
   public final int size() {
      return this.size;
   }
}
