/*
 * Wraps a single int value as an IndexedKeyBase key that cannot change.
 */
package unnamed;

public final class IndexWrapper extends IndexedKeyBase {
    public final int value;

    public IndexWrapper(int i) {
        this.value = i;
    }
}
