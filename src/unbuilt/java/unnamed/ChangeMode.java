/*
 * Wraps an AppMode as a plugin event. Equality is by mode identity, and the hash and string forms
 * come from that mode alone.
 */
package unnamed;

public final class ChangeMode extends PluginEvent {
    public final AppMode mode;

    public ChangeMode(final AppMode mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ChangeMode) {
                final ChangeMode that = (ChangeMode) other;
                if (this.mode == that.mode) return true;
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null mode throws NullPointerException here, since nothing before this call checks it.
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeMode(mode=" + this.mode + ')';
    }
}
