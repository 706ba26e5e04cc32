package unnamed;

public final class EntryIterator extends KeyValueIterator {
    public final ArrayIterator map;

    public EntryIterator(ArrayIterator map) {
        this.map = map;
    }

    @Override
    public final Object next() {
        // Keys and values are stored interleaved, so each entry spans two slots.
        int index = this.index;
        this.index = index + 2;
        Object[] keyValues = this.keyValues;
        Object key = keyValues[index];
        Object value = keyValues[index + 1];
        ArrayIterator map = this.map;
        return new MapEntry(map, key, value);
    }
}
