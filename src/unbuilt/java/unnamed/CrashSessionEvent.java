/*
 * Value object for one session event: a timestamp, a type, application and device details, and an
 * optional log and rollouts entry. toBuilder copies all six fields into a fresh EventBuilder,
 * while equals, hashCode and toString treat log and rollouts as possibly null and dereference
 * type, app and device directly.
 */
package unnamed;

public final class CrashSessionEvent extends SessionEvent {
    public final long timestamp;
    public final String type;
    public final EventApplication app;
    public final EventDevice device;
    public final EventLog log;
    public final EventRollouts rollouts;

    public CrashSessionEvent(long timestamp, String type, EventApplication app, EventDevice device, EventLog log, EventRollouts rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    public final EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.timestamp = this.timestamp;
        builder.type = this.type;
        builder.app = this.app;
        builder.device = this.device;
        builder.log = this.log;
        builder.rollouts = this.rollouts;
        builder.setBits = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        EventLog log;
        EventRollouts rollouts;
        if (obj == this) {
            return true;
        }
        if (obj instanceof SessionEvent) {
            CrashSessionEvent analyticsEvent = (CrashSessionEvent) ((SessionEvent) obj);
            // Log and rollouts match when both are null or both equal; a null type, app or device
            // on this side throws NullPointerException.
            if (this.timestamp == analyticsEvent.timestamp && this.type.equals(analyticsEvent.type) && this.app.equals(analyticsEvent.app) && this.device.equals(analyticsEvent.device) && ((log = this.log) != null ? log.equals(analyticsEvent.log) : analyticsEvent.log == null) && ((rollouts = this.rollouts) != null ? rollouts.equals(analyticsEvent.rollouts) : analyticsEvent.rollouts == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        // The timestamp is folded by XORing its high and low 32 bits, then each field hash is
        // XORed in and the running value multiplied by 1000003, wrapping on overflow; a timestamp
        // of 1 folds to 1, and 1 ^ 1000003 gives 1000002.
        int hash = (((((((((int) (timestamp ^ (timestamp >>> 32))) ^ 1000003) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.app.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003;
        EventLog log = this.log;
        // A null log or rollouts contributes 0 to the hash.
        int hash2 = (hash ^ (log == null ? 0 : log.hashCode())) * 1000003;
        EventRollouts rollouts = this.rollouts;
        return hash2 ^ (rollouts != null ? rollouts.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + String.valueOf(this.log) + ", rollouts=" + String.valueOf(this.rollouts) + "}";
    }
}
