/*
 * Growable int buffer: values is the storage, size counts the used prefix, and getCurrent returns
 * a copy trimmed to that prefix.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList extends MutableCounter {
    public int[] values;
    public int size;

    public IntArrayList(int[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final Object getCurrent() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void setCount(int i) {
        // Only grows capacity, to the larger of i and double the old length, and leaves size
        // unchanged; e.g. length 4 with i 5 becomes 8.
        int[] values = this.values;
        if (values.length < i) {
            this.values = Arrays.copyOf(values, Math.max(i, values.length << 1));
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
