/*
 * Sealed-state event carrying a ShareLinkState, and its equality and hash both come from that
 * state. state must therefore be non-null for hashCode and equals.
 */
package unnamed;

public final class ShareLinkUpdate extends SealedState {

    public final ShareLinkState state;

    public ShareLinkUpdate(ShareLinkState state) {
        this.state = state;
    }

    public String toString() {
        return "OnShareLinkUpdate(state=" + this.state + ")";
    }

    public int hashCode() {
        return this.state.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareLinkUpdate)) {
            return false;
        }
        return this.state.equals(((ShareLinkUpdate) obj).state);
    }
}
