/*
 * Value wrapper around a list that acts as one snapshot part. Equality and hashing are delegated
 * to the list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListSnapshot implements SnapshotPart {
    public final List items;

    public ListSnapshot(List list) {
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSnapshot)) {
            return false;
        }
        // The lists are compared element by element under List.equals, so two separate lists with
        // equal contents make equal snapshots.
        return this.items.equals(((ListSnapshot) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionsKt.W((Iterable) this.items, "", null, null, null, 62);
    }
}
