package unnamed;

public enum ConnectionState {
    New,
    Checking,
    Connected,
    Completed,
    Failed,
    Disconnected,
    Closed,
    /**
     * Count comes after the real states, so its ordinal, 7, equals the number of states.
     */
    Count,
    // The realtime socket client's states, which SocketClient keeps under this name too (after
    // Count, so the transport states' ordinals stay as they are).
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED
}
