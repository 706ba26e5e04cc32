/*
 * Builds two views of the map on first request, an entry map and a key set, caches them in
 * transient fields and reuses them on later calls; equality, hash code and text all come from the
 * entry map. Both views are built from the BackingMap's source, so this class only works when the
 * concrete subclass is a BackingMap.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class AbstractViewMap implements MapLike {
    public transient KeySetView keySetCache;
    public transient EntryMap mapCache;

    public AbstractViewMap() {
    }

    public final Map asMap() {
        EntryMap entryMap = this.mapCache;
        if (entryMap != null) {
            return entryMap;
        }
        // This cast throws ClassCastException unless the subclass is a BackingMap; the same holds
        // in keySet.
        BackingMap backingMap = (BackingMap) this;
        EntryMap entryMap2 = new EntryMap(backingMap, backingMap.source, (byte) 3);
        this.mapCache = entryMap2;
        return entryMap2;
    }

    public final Set keySet() {
        KeySetView keySetView = this.keySetCache;
        if (keySetView != null) {
            return keySetView;
        }
        BackingMap backingMap = (BackingMap) this;
        KeySetView keySetView2 = new KeySetView(backingMap, backingMap.source);
        this.keySetCache = keySetView2;
        return keySetView2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two instances are equal when their entry maps are equal; an object of any other type
        // compares unequal.
        return obj instanceof AbstractViewMap
            && this.asMap().equals(((AbstractViewMap) obj).asMap());
    }

    @Override
    public final int hashCode() {
        return ((EntryStore) ((EntryMap) this.asMap()).delegate).hashCode();
    }

    @Override
    public final String toString() {
        return ((EntryStore) ((EntryMap) this.asMap()).delegate).toString();
    }

    public AbstractViewMap(int i) {
    }
}
