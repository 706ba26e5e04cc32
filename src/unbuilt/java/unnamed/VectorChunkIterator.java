/*
 * Iterates a persistent vector stored as a trie of full 32-element leaves followed by a tail
 * array. In both directions, positions below the trie's rootSize come from a TrieIterator, and
 * later positions come from tail at index minus rootSize.
 */
package unnamed;

public final class VectorChunkIterator extends IndexedIterator {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieIterator trieIterator = this.trieIterator;
            if (trieIterator.hasNext()) {
                this.index++;
                return trieIterator.next();
            }
            int i = this.index;
            this.index = i + 1;
            return this.tail[i - trieIterator.rootSize];
        }
        com.adjust.sdk.sig.v3.a();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            TrieIterator trieIterator = this.trieIterator;
            int i2 = trieIterator.rootSize;
            if (i > i2) {
                int i3 = i - 1;
                this.index = i3;
                return this.tail[i3 - i2];
            }
            this.index = i - 1;
            return trieIterator.previous();
        }
        com.adjust.sdk.sig.v3.a();
        return null;
    }

    public VectorChunkIterator(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        super(i, i2, (byte) 0);
        objArr.getClass();
        objArr2.getClass();
        this.tail = objArr2;
        int i4 = i2 - 1;
        // elements before the last full block of 32 live in the trie, the rest in the tail
        int i5 = i4 & -32;
        // The start index is capped at the trie size, so a start inside the tail places the trie
        // iterator at its end.
        int i6 = i > i5 ? i5 : i;
        this.trieIterator = new TrieIterator(objArr, i6, i5, i3);
    }
}
