/*
 * Counter holding an AtomicLong that starts at -1; reset replaces the value with its negation,
 * clamped at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicCounter2 extends CounterBase {
    public static final int PRIORITY;

    static {
        PRIORITY = 0;
        new ByteTagHolder((byte) 3);
    }

    public final AtomicLong value;

    public AtomicCounter2() {
        AtomicLong atomicLong = new AtomicLong(-1L);
        this.value = atomicLong;
    }

    @Override
    public final void reset() {
        AtomicLong atomicLong = this.value;
        // Example: -1 becomes 1, while 5 becomes 0 because -5 is clamped.
        atomicLong.set(Math.max(-atomicLong.get(), 0L));
    }
}
