/*
 * Extends ClockBase with millisecond and nanosecond time reads, elapsed time since a mark, and a
 * precision value.
 */
package unnamed;

public interface TimeSource extends ClockBase {
    public abstract long nowMillis();

    public abstract long nowNanos();

    public abstract long elapsedSince(long mark);

    public abstract int getPrecision();
}
