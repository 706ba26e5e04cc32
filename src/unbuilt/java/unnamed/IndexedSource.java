/*
 * Pool subclass that only forwards a source and an index to the parent constructor.
 */
package unnamed;

public final class IndexedSource extends CharArrayPool {
    public IndexedSource(PoolSource source, int index) {
        super(source, index);
    }
}
