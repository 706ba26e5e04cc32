/*
 * Set view over the part of an IndexTable's keys array that lies between two adjacent offsets.
 * Index -1 selects the part starting at 0, and contains uses a comparator that depends on that
 * index.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class IndexRangeSet extends AbstractSet {

    public final IndexTable table;
    public final int index;

    public IndexRangeSet(IndexTable table, int index) {
        this.table = table;
        this.index = index;
    }

    public final int getEnd() {
        // Example: with offsets {2,5,9}, index 0 spans 2 to 5, size 3. Index -1 spans 0 to
        // offsets[0], which is 2, size 2.
        return this.table.offsets[this.index + 1];
    }

    public final int getStart() {
        int i = this.index;
        return i == -1 ? 0 : this.table.offsets[i];
    }

    @Override
    public final boolean contains(Object obj) {
        int start = getStart();
        int end = getEnd();
        ValueComparator cmp = this.index == -1 ? IndexTable.EMPTY_COMPARATOR : amj.b;
        // binarySearch expects keys in [start, end) to be sorted by the chosen comparator, and it
        // returns a non-negative value only on a match.
        return Arrays.binarySearch(this.table.keys, start, end, obj, cmp) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new IndexRangeIterator(this, (byte) 1);
    }

    @Override
    public final int size() {
        return getEnd() - getStart();
    }
}
