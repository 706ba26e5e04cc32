/*
 * Read-only list over every other slot of a backing array, starting at slot 0 or slot 1 depending
 * on hasOffset. length is the number of visible elements, not the array size.
 */
package unnamed;

import java.util.Objects;

// Strided immutable list (2-way interleaving)
public final class StridedList extends ImmutableListBase {

    public final transient Object[] elements;
    public final transient boolean hasOffset;
    public final transient int length;

    public StridedList(Object[] elements, int hasOffset, int length) {
        super((byte) 1);
        this.elements = elements;
        this.hasOffset = hasOffset != 0;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.c(index, length);
        // Example: with hasOffset true, index 2 reads elements[5]; with false, it reads
        // elements[4].
        int adjustedIndex = (index << 1) + (hasOffset ? 1 : 0);
        Object element = elements[adjustedIndex];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return length;
    }
}
