/*
 * Walks a ReadOnlyList in both directions with a single cursor, bounded by the size captured at
 * construction; add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/**
 * A read-only [ListIterator] over a [ReadOnlyList].
 */
public final class ReadOnlyListIterator extends ByteBaseIterator implements ListIterator {
    /**
     * Size is taken once at construction, so later changes to the list's size do not move the
     * bound that hasNext checks.
     */
    public final int size;
    /**
     * The cursor sits between elements: next reads at the cursor then advances, while previous
     * steps back then reads. For example, at cursor 2, next returns element 2 and moves to 3, and
     * previous then returns element 2 again.
     */
    public int cursor;
    public final ReadOnlyList list;

    public ReadOnlyListIterator(final ReadOnlyList list, final int index) {
        super((byte) 6);
        final int size = list.size();
        // An index equal to size is allowed and places the cursor after the last element, so only
        // previous yields elements.
        if (index < 0 || index > size) {
            CoroutineErrors.fail(IndexMessages.outOfBounds(index, "index", size));
            throw null;
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(final int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(final Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.elementAt(this.cursor++);
        }
        com.adjust.sdk.sig.v3.a();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.elementAt(--this.cursor);
        }
        com.adjust.sdk.sig.v3.a();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at 0.
        return this.cursor - 1;
    }

    @Override
    public final void set(final Object element) {
        throw new UnsupportedOperationException();
    }
}
