/*
 * Destination value wrapping one FilledState; equality, hash and text all delegate to that state.
 */
package unnamed;

public final class GroupsUpdate2 extends Destination {
    public final FilledState state;

    public GroupsUpdate2(FilledState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // Uses the state's equals, so two wrappers with distinct but equal states are equal.
            // The state must be non-null, because both this and hashCode call methods on it.
            return other instanceof GroupsUpdate2 ? this.state.equals(((GroupsUpdate2)other).state) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupsUpdate(state=" + this.state + ")";
    }
}
