/*
 * Wraps one LoadState as an ActionParams value whose equality, hash code and text form all come
 * from that state alone.
 */
package unnamed;

public final class SuggestedLoaded extends ActionParams {
    public final LoadState state;

    public SuggestedLoaded(LoadState state) {
        this.state = state;
    }

    /**
     * The state must not be null, because equals and hashCode call methods on it directly.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SuggestedLoaded) {
            SuggestedLoaded that = (SuggestedLoaded) other;
            if (this.state.equals(that.state)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "SuggestedLoaded(state=" + this.state + ")";
    }
}
