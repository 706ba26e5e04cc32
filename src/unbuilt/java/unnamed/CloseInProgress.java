/*
 * ContentComponents subtype carrying one flag, shouldReopen; equality, hash code and text form
 * depend on that flag alone.
 */
package unnamed;

public final class CloseInProgress extends ContentComponents {
    public final boolean shouldReopen;

    public CloseInProgress(boolean z) {
        this.shouldReopen = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseInProgress)) {
            return false;
        }
        // Other ContentComponents subtypes are never equal to this one, even when a flag of theirs
        // matches.
        return this.shouldReopen == ((CloseInProgress) obj).shouldReopen;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldReopen);
    }

    @Override
    public final String toString() {
        return ColorStopKt.concatBoolean("CloseInProgress(shouldReopen=", ")", this.shouldReopen);
    }
}
