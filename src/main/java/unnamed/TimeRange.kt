package unnamed

import kotlinx.serialization.Serializable

/**
 * A span of time in epoch milliseconds, start and end, as the media and reply queries take it
 * (MediaQuery, MultiPurposeHolder.getCheckedRange, MediaExportHelper).
 */
@Serializable
data class TimeRange(val start: Long, val end: Long)
