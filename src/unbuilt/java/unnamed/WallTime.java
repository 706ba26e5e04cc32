/*
 * An immutable time value holding one millisecond timestamp, read once at construction. Equality,
 * hashing and toString depend only on that value.
 */
package unnamed;

public final class WallTime extends TimestampBase {
    public final long timestampMs;

    public WallTime() {
        this.timestampMs = eu8.a.c().d();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallTime)) {
            return false;
        }
        WallTime otherTime = (WallTime) other;
        return this.timestampMs == otherTime.timestampMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestampMs);
    }

    @Override
    public final String toString() {
        // Formats the timestamp between the "Wall(timestampMs=" prefix and the ")" suffix.
        return ColorStopKt.n(this.timestampMs, "Wall(timestampMs=", ")");
    }
}
