/*
 * Array-backed map that adds lazily built, cached entry, key and value views plus bulk key
 * operations. Each view is created on first request, stored in its public field and returned on
 * later calls, so repeated calls get the same view object. putAll grows the parent's hashes and
 * array storage once up front and then inserts each entry through put.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class CachedViewArrayMap extends AbstractArrayMap implements Map {
    public LazySet entrySetCache;
    public KeySetView keySetCache;
    public ValuesView valuesCache;

    public CachedViewArrayMap() {
    }

    public CachedViewArrayMap(int capacity) {
        super(capacity);
    }

    @Override
    public final Set entrySet() {
        LazySet set = this.entrySetCache;
        if (set == null) {
            set = new LazySet((byte) 0, this);
            this.entrySetCache = set;
        }
        return set;
    }

    /**
     * Treats the collection's items as keys, not entries; an empty collection returns true.
     */
    public final boolean containsAll(Collection collection) {
        for (Object next : collection) {
            if (!super.containsKey(next)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAll(Collection collection) {
        int sizeBefore = this.size;
        for (Object next : collection) {
            super.remove(next);
        }
        // True only if at least one key was found and removed, since removing absent keys leaves
        // size unchanged.
        return sizeBefore != this.size;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetCache;
        if (keySetView == null) {
            keySetView = new KeySetView(this);
            this.keySetCache = keySetView;
        }
        return keySetView;
    }

    @Override
    public final void putAll(Map map) {
        int size = this.size;
        int required = map.size() + size;
        int expectedSize = this.size;
        int[] hashes = this.hashes;
        // Sizes for every incoming entry even when some keys already exist; e.g. size 3 plus 5
        // entries grows hashes to 8 and array to 16, twice the entry count.
        if (hashes.length < required) {
            this.hashes = Arrays.copyOf(hashes, required);
            this.array = Arrays.copyOf(this.array, required << 1);
        }
        // the map must not have changed while its storage was grown
        if (this.size == expectedSize) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
            return;
        }
        CoroutineErrors.onConcurrentModification();
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.valuesCache;
        if (valuesView == null) {
            valuesView = new ValuesView(this);
            this.valuesCache = valuesView;
        }
        return valuesView;
    }
}
