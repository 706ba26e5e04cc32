/*
 * List view over a z1m with one entry when map.v is true and none otherwise; get builds immutable
 * entries from map.i.
 */
package unnamed;

import java.util.AbstractMap;

public final class SingleEntryList extends uql {
    public final z1m map;

    public SingleEntryList(z1m map) {
        super((byte) 3);
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        ukl.d(index, this.map.v ? 1 : 0);
        // Keys and values sit in adjacent slots of map.i, so index 0 reads slots 0 and 1; a null
        // key or value throws NullPointerException.
        Object key = this.map.i[index << 1];
        key.getClass();
        Object value = this.map.i[(index << 1) + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.map.v ? 1 : 0;
    }
}
