/*
 * A read-only window of length elements that starts at offset inside a backing SparseLongEntry.
 * Reads, bounds checks and internal array positions are all shifted by offset onto the backing
 * list, which shares its storage with this view.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList2 extends SparseLongEntry {
   public final SparseLongEntry backing;
   public final transient int length;
   public final transient int offset;

   public ImmutableSubList2(SparseLongEntry backing, int offset, int length) {
      this.backing = backing;
      this.offset = offset;
      this.length = length;
   }

   public final Object[] internalArray() {
      return this.backing.internalArray();
   }

   public final int internalArrayEnd() {
      // For example, a backing list that starts at 10, with offset 2 and length 5, gives a start
      // of 12 and an end of 17.
      return this.backing.internalArrayStart() + this.offset + this.length;
   }

   public final int internalArrayStart() {
      return this.backing.internalArrayStart() + this.offset;
   }

   public final Object get(int index) {
      // Indexes outside 0 to length-1 are rejected before the shift, so the view never reads
      // neighbouring backing elements.
      Preconditions.checkElementIndex(index, this.length);
      return this.backing.get(index + this.offset);
   }

   public final Iterator iterator() {
      return this.listIterator(0);
   }

   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   public final int size() {
      return this.length;
   }

   /**
    * The range must satisfy 0 <= fromIndex <= toIndex <= length. The backing list is then sliced
    * directly with the combined offsets, rather than wrapping this view. With offset 2, subList(1,
    * 3) becomes backing.subList(3, 5).
    */
   public final SparseLongEntry subList(int fromIndex, int toIndex) {
      Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
      int offset = this.offset;
      return this.backing.subList(fromIndex + offset, toIndex + offset);
   }

   public Object writeReplace() {
      return super.writeReplace();
   }
}
