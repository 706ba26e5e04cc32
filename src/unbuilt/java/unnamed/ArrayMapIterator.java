/*
 * Iterates over a flat array that stores map entries as alternating key and value slots, returning
 * entries, keys or values according to a mode byte fixed at construction.
 */
package unnamed;

public final class ArrayMapIterator extends ArrayIteratorBase {
    public final byte mode;

    public ArrayMapIterator(byte mode) {
        this.mode = mode;
        super();
    }

    // Entries are stored as key/value pairs; mode 0 yields entries, 1 keys, otherwise values
    @Override
    public final Object next() {
        Object[] items;
        switch (this.mode) {
            case 0: {
                // Each call advances index by two so it stays on a key slot; at index 4 the entry
                // pairs slots 4 and 5.
                int current = this.index;
                this.index = current + 2;
                items = this.array;
                return new MapEntry(items[current], items[current + 1], ((byte) 0));
            }
            case 1: {
                int current = this.index;
                this.index = current + 2;
                items = this.array;
                return items[current];
            }
            default: {
                int current = this.index;
                this.index = current + 2;
                items = this.array;
                return items[current + 1];
            }
        }
    }
}
