/*
 * Immutable record of a named source, whether it is enabled, and a timestamp.
 */
package unnamed;

public final class SourceInfo {
    public final String name;
    public final boolean enabled;
    public final long timestamp;

    /**
     * Parameter order is timestamp, name, flag, which differs from the field order.
     */
    public SourceInfo(long j, String str, boolean z) {
        this.name = str;
        this.enabled = z;
        this.timestamp = j;
    }
}
