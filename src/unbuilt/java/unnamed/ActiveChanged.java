/*
 * Carries a single active flag as a StateChange; two instances are equal exactly when their flags
 * match.
 */
package unnamed;

public final class ActiveChanged extends StateChange {
    public final boolean isActive;

    public ActiveChanged(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActiveChanged) {
                if (this.isActive == ((ActiveChanged) other).isActive) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives one fixed value for true and another for false, so equal flags
        // always share a hash.
        return Boolean.hashCode(this.isActive);
    }

    @Override
    public final String toString() {
        // The prefix and suffix go to Outlines.wrapBoolean around the flag.
        return Outlines.wrapBoolean("ActiveChanged(isActive=", ")", this.isActive);
    }
}
