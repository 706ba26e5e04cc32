/*
 * Immutable view of a slice of another ImmutableListBase: it shares the delegate's backing array
 * and shifts each index by offset, limiting it to length.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList3 extends ImmutableListBase {
    public final ImmutableListBase delegate;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList3(ImmutableListBase delegate, int offset, int length) {
        super((byte) 0);
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object[] internalArray() {
        return delegate.internalArray();
    }

    @Override
    public int internalArrayStart() {
        return delegate.internalArrayStart() + offset;
    }

    @Override
    public int internalArrayEnd() {
        // End is start plus offset plus length; with delegate start 0, offset 2 and length 3, the
        // view covers array slots 2 to 5, end excluded.
        return delegate.internalArrayStart() + offset + length;
    }

    @Override
    public Object get(int index) {
        // An index is checked against length, not the delegate's size, then shifted: with offset
        // 2, get(0) reads delegate.get(2) and get(3) fails.
        IndexChecks.checkIndex(index, length);
        return delegate.get(index + offset);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, length);
        // Slices the delegate directly with shifted bounds instead of nesting views: with offset
        // 2, subList(1, 3) becomes delegate.subList(3, 5).
        return delegate.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public int size() {
        return length;
    }
}
