/*
 * Mutable session record with a volatile shared instance slot; getValueIfEnabled returns value
 * only when Flags.ready is set and FeatureGate reports enabled, otherwise null.
 */
package unnamed;

public final class SessionInfo2 {
    public static volatile SessionInfo2 instance;
    public boolean enabled;
    public String label;
    public String details;
    public long createdAt;
    public long expiresAt;
    public String value;
    public boolean active;

    public final String getValueIfEnabled() {
        if (Flags.ready.get() && FeatureGate.isEnabled()) {
            return this.value;
        }
        return null;
    }
}
