/*
 * Read-only reversed view of another ImmutableSequence: each index i is mapped to size - 1 - i on
 * the wrapped list. Because reversal swaps first and last occurrences, indexOf uses the source's
 * lastIndexOf and lastIndexOf uses its indexOf, and reversing this view again returns the wrapped
 * list itself.
 */
package unnamed;

public final class ReversedList extends ImmutableSequence {
    public final transient ImmutableSequence list;

    public ReversedList(ImmutableSequence list) {
        super((byte) 2);
        this.list = list;
    }

    @Override // java.util.List
    public final boolean contains(Object obj) {
        return this.list.contains(obj);
    }

    @Override // java.util.List
    public final Object get(int i) {
        ImmutableSequence source = this.list;
        IndexChecks.checkElementIndex(i, source.size());
        // Example: for a source of size 5, index 0 reads source index 4 and index 4 reads source
        // index 0.
        return source.get((source.size() - 1) - i);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        ImmutableSequence source = this.list;
        int lastIndexOf = source.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            // The last match in the source is the first match here; with size 5 and a last match
            // at 3 the result is 1.
            return (source.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ImmutableSequence source = this.list;
        int indexOf = source.indexOf(obj);
        if (indexOf >= 0) {
            // The first match in the source is the last match here, mapped the same way; a miss
            // stays -1.
            return (source.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final ImmutableSequence reverse() {
        return this.list;
    }

    @Override // java.util.List
    public final ImmutableSequence subList(int i, int i2) {
        ImmutableSequence source = this.list;
        IndexChecks.checkPositionIndexes(i, i2, source.size());
        // Range [i, i2) maps to source range [size - i2, size - i), which is then reversed.
        // Example: size 5, i 1 and i2 3 take source indices 2 and 3 and return them as 3, 2.
        return source.subList(source.size() - i2, source.size() - i).reverse();
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
