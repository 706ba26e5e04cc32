/*
 * Read-only window of size elements, starting at offset, in another ImmutableListBase whose
 * storage it shares.
 */
package unnamed;

public final class SubList extends ImmutableListBase {
    public final ImmutableListBase list;
    public final transient int offset;
    public final transient int size;

    public SubList(ImmutableListBase list, int i, int i2) {
        super((byte) 2);
        this.list = list;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.size);
        // The index is checked against the window size, then shifted by offset into the backing
        // list.
        return this.list.get(i + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.list.internalArray();
    }

    @Override
    public final int indexOf() {
        return this.list.indexOf() + this.offset;
    }

    @Override
    public final int lastIndexOf() {
        // Window end in the shared array: its start plus size.
        return this.list.indexOf() + this.offset + this.size;
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.size);
        int i3 = this.offset;
        // Nested windows resolve against the backing list: offset 3 with subList(1, 4) becomes
        // list.subList(4, 7).
        return this.list.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
