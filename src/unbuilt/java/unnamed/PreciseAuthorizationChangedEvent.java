/*
 * Authorization event reporting whether precise authorization is granted. Equality and hashing
 * depend only on isGranted, so any two instances with the same flag are equal. toString renders
 * "PreciseAuthorizationChanged(isGranted=…)" through a shared formatter.
 */
package unnamed;

public final class PreciseAuthorizationChangedEvent
extends AuthorizationEvent {
    public final boolean isGranted;

    public PreciseAuthorizationChangedEvent(boolean isGranted) {
        this.isGranted = isGranted;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return object instanceof PreciseAuthorizationChangedEvent && this.isGranted == ((PreciseAuthorizationChangedEvent)object).isGranted;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isGranted);
    }

    @Override
    public final String toString() {
        return ColorStopKt.formatBoolean("PreciseAuthorizationChanged(isGranted=", ")", this.isGranted);
    }
}
