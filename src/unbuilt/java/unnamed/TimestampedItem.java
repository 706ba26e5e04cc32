/*
 * Immutable pairing of a long timestamp with a payload.
 */
package unnamed;

public final class TimestampedItem {

    public final long timestamp;
    public final Payload payload;

    public TimestampedItem(long j, Payload payload) {
        this.timestamp = j;
        this.payload = payload;
    }
}
