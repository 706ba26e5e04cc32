/*
 * Declares operations over long-keyed entries; implementations supply every behaviour.
 */
package unnamed;

public interface SparseLongStore {
    boolean addEntry(Response3 entry, long key);

    void clear();

    long firstAfter(long time);

    SparseLongEntry getEntry(long key);

    long nearestKey(long time);

    void removeAt(long key);
}
