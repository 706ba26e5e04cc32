/*
 * Holds a growable boolean buffer whose first size entries are the live values; getCurrent returns
 * a trimmed copy and getCount reports size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayList extends MutableCounter {
    public boolean[] bits;
    public int size;

    public BooleanArrayList(int size, boolean[] bits) {
        this.bits = bits;
        this.size = size;
    }

    @Override
    public final Object getCurrent() {
        return Arrays.copyOf(this.bits, this.size);
    }

    // Grows the buffer to at least the requested size, doubling where that is larger
    @Override
    public final void setCount(int count) {
        boolean[] current = this.bits;
        if (current.length < count) {
            int doubled = current.length << 1;
            // A buffer of length 4 asked for 5 grows to 8, while one asked for 20 grows to exactly
            // 20.
            this.bits = Arrays.copyOf(current, count < doubled ? doubled : count);
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
