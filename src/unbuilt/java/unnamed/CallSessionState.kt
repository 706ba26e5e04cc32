package unnamed

/**
 * Represents a call session state
 */
internal data class CallSessionState(
    /**
     * Session model
     */
    val session: TaggedHolder3,
    /**
     * True if state is initialized
     */
    val isInitialized: Boolean,
    /**
     * Connection status for this session
     */
    val status: ConnectionStatus,
    /**
     * Timestamp of this session update
     */
    val updateTimestamp: Instant2,
)
