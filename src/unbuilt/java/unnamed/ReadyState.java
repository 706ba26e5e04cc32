package unnamed;

/**
 * Load state carrying the loaded MeetingInfo; equals and hashCode delegate to the account, so
 * account must be non-null.
 */
public final class ReadyState extends AccountLoadState {
    public final MeetingInfo account;

    public ReadyState(final MeetingInfo account) {
        this.account = account;
    }

    public final boolean equals(final Object o) {
        return this == o || (o instanceof ReadyState && this.account.equals(((ReadyState)o).account));
    }

    public final int hashCode() {
        return this.account.hashCode();
    }

    public final String toString() {
        return "Ready(account=" + this.account + ")";
    }
}
