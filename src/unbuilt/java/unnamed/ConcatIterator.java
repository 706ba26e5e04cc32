/*
 * Iterates path segments. It yields every Integer from the index iterator as its decimal string,
 * then every String from the key iterator. The PathSource argument is not stored.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatIterator implements Iterator {
    public final Iterator indexIterator;
    public final Iterator keyIterator;

    public ConcatIterator(PathSource pathSource, Iterator it, Iterator it2) {
        this.indexIterator = it;
        this.keyIterator = it2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // True while either source still has items, so both sources drain fully, indexes first.
        return this.indexIterator.hasNext() || this.keyIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.indexIterator.hasNext()) {
            // The cast means the first iterator must yield Integers, and the second must yield
            // Strings.
            return new PathSegment(((Integer) this.indexIterator.next()).toString());
        }
        if (this.keyIterator.hasNext()) {
            return new PathSegment((String) this.keyIterator.next());
        }
        // Reached only when both iterators are exhausted.
        com.adjust.sdk.sig.v3.a();
        return null;
    }
}
