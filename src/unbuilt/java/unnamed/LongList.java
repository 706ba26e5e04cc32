/*
 * Growable list of primitive longs backed by an array; the slots past size are unused. add grows
 * the array by about half when it is full. equals, hashCode and toString look only at the first
 * size elements, so two lists with different capacities can still be equal.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.IntProgression;

public final class LongList {
    public long[] elements;
    public int size;

    public LongList(int i) {
        // With capacity 0 the list points at EmptyArrays.LONGS, so the first add allocates a new
        // array.
        this.elements = i == 0 ? EmptyArrays.LONGS : new long[i];
    }

    public final void add(long j) {
        int i = this.size + 1;
        long[] array = this.elements;
        if (array.length < i) {
            // The new length is the larger of the needed size and 1.5 times the old length. A
            // length of 4 grows to 6, while a length of 0 or 1 grows by exactly one slot.
            array = Arrays.copyOf(array, Math.max(i, array.length * 3 / 2));
            this.elements = array;
        }
        int i2 = this.size;
        array[i2] = j;
        this.size = i2 + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongList) {
            LongList longList = (LongList) obj;
            if (longList.size == this.size) {
                long[] jArr = this.elements;
                long[] jArr2 = longList.elements;
                // Covers indices 0..size-1. With size 0, first is greater than last, so two empty
                // lists are equal.
                IntProgression intRangeUntil = RangeUtils.until(0, this.size);
                int first = intRangeUntil.getFirst();
                int last = intRangeUntil.getLast();
                if (first > last) {
                    return true;
                }
                // Stops at the first mismatch and returns false, or reaches the last index and
                // returns true.
                while (jArr[first] == jArr2[first]) {
                    if (first == last) {
                        return true;
                    }
                    first++;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] jArr = this.elements;
        int i = this.size;
        int hash = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // Adds each element's hash times 31 without weighting by position, so [1, 2] and [2,
            // 1] both give 93.
            hash += Long.hashCode(jArr[i2]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        long[] jArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            long j = jArr[i2];
            // Puts a separator before every element except the first, producing text such as "[1,
            // 2]".
            if (i2 != 0) {
                builder.append((CharSequence) ", ");
            }
            if (i2 == -1) {
                builder.append((CharSequence) "...");
                break;
            }
            builder.append(j);
        }
        return builder.append((CharSequence) "]").toString();
    }
}
