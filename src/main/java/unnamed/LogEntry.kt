/*
 * Serializable log record: a level, a message and an optional trace that defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LogEntry(
    val level: LogLevel,
    val message: String,
    val trace: String? = null,
)
