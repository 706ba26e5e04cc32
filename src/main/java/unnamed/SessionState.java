package unnamed;

/**
 * A session's state; a stored name that matches no constant is read as ACTIVE.
 */
public enum SessionState {
    ACTIVE,
    CLOSED
}
