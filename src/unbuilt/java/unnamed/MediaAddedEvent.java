/*
 * A media event stamped at construction with the system clock's epoch milliseconds. Equality,
 * hashing and text use only that timestamp.
 */
package unnamed;

public final class MediaAddedEvent extends MediaEvent {

    public final long timestampMs;

    public MediaAddedEvent() {
        super();
        this.timestampMs = AppClock.SYSTEM.now().toEpochMillis();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MediaAddedEvent)) {
            return false;
        }
        MediaAddedEvent s = (MediaAddedEvent) object;
        long otherTimestamp = s.timestampMs;
        // Two events created in the same millisecond compare equal.
        return this.timestampMs == otherTimestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestampMs);
    }

    @Override
    public final String toString() {
        return ColorStopKt.wrap(this.timestampMs, "MediaAdded(timestampMs=", ")");
    }
}
