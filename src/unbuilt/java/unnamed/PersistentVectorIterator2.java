/*
 * Iterates a vector stored as a trie plus a tail array, with one index running across both:
 * positions below the trie's size come from a TrieLeafIterator, and the rest come from tail.
 */
package unnamed;

public final class PersistentVectorIterator2 extends IndexedIterator {
    public final Object[] tail;
    public final TrieLeafIterator leading;

    public PersistentVectorIterator2(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        super(i, i2, (byte) 1);
        this.tail = objArr2;
        // Rounds i2 - 1 down to a multiple of 32 to get the trie's element count: i2 = 70 gives 69
        // & -32 = 64, leaving 6 in tail, and the start index is clamped to 64.
        int i4 = (i2 - 1) & -32;
        this.leading = new TrieLeafIterator(objArr, i > i4 ? i4 : i, i4, i3);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieLeafIterator trieLeafIterator = this.leading;
            if (trieLeafIterator.hasNext()) {
                this.index++;
                return trieLeafIterator.next();
            }
            int i = this.index;
            this.index = i + 1;
            return this.tail[i - trieLeafIterator.size];
        }
        com.adjust.sdk.sig.v3.a();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            TrieLeafIterator trieLeafIterator = this.leading;
            int i2 = trieLeafIterator.size;
            // When index equals the trie size, the previous element is the trie's last one, so
            // only larger indexes read from tail.
            if (i > i2) {
                int i3 = i - 1;
                this.index = i3;
                return this.tail[i3 - i2];
            }
            this.index = i - 1;
            return trieLeafIterator.previous();
        }
        com.adjust.sdk.sig.v3.a();
        return null;
    }
}
