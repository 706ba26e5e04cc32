package unnamed

/**
 * One log line that LogBatcher holds until a flush uploads it. Instances compare by identity, so
 * a flush removes exactly the lines it took.
 */
class PendingLog(
    val sequence: Int,
    val timestamp: Long,
    val level: LogLevel,
    val message: String,
    val extras: Map<String, Any?>?,
) {
    /** The line as it goes into a TelemetryBatch; extras go under "metaData". */
    fun toEntry(): Map<String, Any?> = mapOf(
        "sequence" to sequence,
        "timestamp" to timestamp,
        "level" to level.name,
        "message" to message,
        "metaData" to extras,
    )
}
