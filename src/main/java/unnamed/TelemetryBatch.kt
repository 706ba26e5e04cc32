package unnamed

/**
 * One upload of log lines: the context they belong to and the lines, oldest first.
 */
class TelemetryBatch(
    val context: LogContext,
    val entries: List<Map<String, Any?>>,
)
