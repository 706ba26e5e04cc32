/*
 * An event carrying a LongUtils state. Equality and hashing both go through the state, so two
 * events with equal states are interchangeable.
 */
package unnamed;

public final class OnShareLinkUpdate extends ShareScreenEvent {
    public final LongUtils state;

    public OnShareLinkUpdate(LongUtils state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnShareLinkUpdate) {
                OnShareLinkUpdate other = (OnShareLinkUpdate) obj;
                // Calls equals on the state, so a null state here throws a NullPointerException
                // instead of returning false.
                if (state.equals(other.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "OnShareLinkUpdate(state=" + this.state + ")";
    }
}
