/*
 * Creates timestamps from the current wall-clock time in milliseconds.
 */
package unnamed;

public final class TimestampProvider {
    public static final TimestampProvider INSTANCE = new TimestampProvider();

    public static Timestamp createTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }
}
