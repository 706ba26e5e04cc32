/*
 * A StateUpdate carrying one PublishResult that is compared, hashed and printed by that result
 * alone, so updates with equal states are equal. state must be non-null for equals and hashCode.
 */
package unnamed;

public final class JoinStateUpdate extends StateUpdate {
    public final PublishResult state;

    public JoinStateUpdate(PublishResult publishResult) {
        this.state = publishResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof JoinStateUpdate) && this.state.equals(((JoinStateUpdate) obj).state);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "JoinStateUpdate(state=" + this.state + ")";
    }
}
