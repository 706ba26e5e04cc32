/*
 * Wraps an int array with a logical size, so only the first size elements count for get, equality,
 * hashing and printing, while the backing array may be longer. Serialization copies out any spare
 * tail in writeReplace and maps a deserialized empty array back to the shared EMPTY instance. The
 * constructor stores the given array reference as is, so callers must not change that array
 * afterward.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableIntArray implements Serializable {
    /**
     * Shared empty instance; readResolve returns it for any deserialized array of size 0.
     */
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0], 0);
    public final int[] elements;
    public final int size;

    public ImmutableIntArray(int[] items, int size) {
        this.elements = items;
        this.size = size;
    }

    public static ImmutableIntArray of(int first, int second) {
        return new ImmutableIntArray(new int[]{first, second}, 2);
    }

    // Copies the values behind a leading zero element.
    public static ImmutableIntArray fromArray(int... values) {
        // Rejects 2147483647 values because the copy needs one extra slot, and that length would
        // overflow int.
        com.google.common.base.Preconditions.checkArgument(values.length <= 2147483646, "the total number of elements must fit in an int");
        // For values {7, 9} the result is backed by {0, 7, 9} with size 3.
        int length = values.length + 1;
        int[] withLeadingZero = new int[length];
        withLeadingZero[0] = 0;
        System.arraycopy(values, 0, withLeadingZero, 1, values.length);
        return new ImmutableIntArray(withLeadingZero, length);
    }

    public int get(int index) {
        // Checks against size, not elements.length, so slots past the logical end throw
        // IndexOutOfBoundsException even when the backing array has them.
        com.google.common.base.Preconditions.checkElementIndex(index, this.size);
        return this.elements[index];
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray that = (ImmutableIntArray) object;
        if (this.size != that.size) {
            return false;
        }
        // Compares only the first size elements, so two arrays that differ only in their spare
        // tails are equal.
        for (int i = 0; i < this.size; i++) {
            if (get(i) != that.get(i)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // Same 31-based formula as java.util.Arrays.hashCode, applied to the first size
            // elements only; an empty array hashes to 1.
            hash = (hash * 31) + Integer.hashCode(this.elements[i]);
        }
        return hash;
    }

    public Object writeReplace() {
        int[] vals = this.elements;
        // Copies only when there is spare capacity; for example, size 2 over a 4-slot array is
        // written as a 2-slot array.
        if (this.size < vals.length) {
            int[] trimmed = Arrays.copyOfRange(vals, 0, this.size);
            return new ImmutableIntArray(trimmed, trimmed.length);
        }
        return this;
    }

    public Object readResolve() {
        return this.size == 0 ? EMPTY : this;
    }

    public String toString() {
        if (this.size == 0) {
            return "[]";
        }
        // Five characters per element is only a starting capacity; the builder grows as needed.
        StringBuilder builder = new StringBuilder(this.size * 5);
        builder.append('[');
        builder.append(this.elements[0]);
        for (int i = 1; i < this.size; i++) {
            builder.append(", ");
            builder.append(this.elements[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
