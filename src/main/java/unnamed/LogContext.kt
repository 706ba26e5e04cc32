package unnamed

/**
 * The session and user that LogBatcher's uploaded log lines belong to.
 */
data class LogContext(
    val sessionId: String,
    val userId: String,
)
