/*
 * Immutable state holding one muted flag. mute and unmute never change this object but return a
 * new LiveState, and equality and hash follow the flag alone.
 */
package unnamed;

public final class LiveState implements ValueState {
    public final boolean muted;

    public LiveState(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final boolean isMuted() {
        return this.muted;
    }

    @Override
    public final ValueState unmute() {
        // Builds a new instance even when already unmuted, so callers must keep the returned
        // value.
        return new LiveState(false);
    }

    @Override
    public final ValueState mute() {
        return new LiveState(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LiveState) {
                LiveState other = (LiveState) obj;
                if (this.muted == other.muted) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.muted);
    }

    @Override
    public final String toString() {
        // The text starts with "Live(muted=", is followed by the flag, and has ')' given as the
        // closing character.
        return ColorStopKt.appendClosing(new StringBuilder("Live(muted="), this.muted, ')');
    }
}
