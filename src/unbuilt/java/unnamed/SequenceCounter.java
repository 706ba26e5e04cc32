/*
 * Metric backed by an AtomicLong that starts at -1. reset stores the negated value, floored at
 * zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter extends ResettableMetric {
    public static final int INITIAL;
    public final AtomicLong value = new AtomicLong(-1L);

    static {
        INITIAL = 0;
        new ScreenFactory((byte) 3);
    }

    @Override
    public final void reset() {
        // For example, -1 becomes 1 and 5 becomes 0.
        value.set(Math.max(-this.value.get(), 0L));
    }
}
