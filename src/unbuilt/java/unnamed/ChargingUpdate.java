/*
 * Immutable event carrying one charging flag, with equality, hashing and text all derived from
 * that flag alone.
 */
package unnamed;

public final class ChargingUpdate extends AuthorizationEvent {
    public final boolean isCharging;

    public ChargingUpdate(boolean isCharging) {
        this.isCharging = isCharging;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargingUpdate)) {
            return false;
        }
        // The class is final, so the instanceof check admits only ChargingUpdate, and two events
        // are equal exactly when their flags match.
        return this.isCharging == ((ChargingUpdate) obj).isCharging;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isCharging);
    }

    public final String toString() {
        // A helper joins the prefix, the flag and the closing parenthesis into the text.
        return ColorStopKt.concatBoolean("ChargingUpdated(isCharging=", ")", this.isCharging);
    }
}
