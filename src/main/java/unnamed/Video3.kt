/*
 * Serializable video item holding its URI, duration, optional preview, time range and metadata,
 * with -1 as the id when none is given.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Video3(
    val id: Long = -1,
    val uri: String,
    val preview: Preview3? = null,
    val durationMs: Long,
    val creationTimestampMs: Long?,
    val rangeMs: TimeRange? = null,
    override val meta: Map<String, JsonElement> = emptyMap()
) : MediaItem2() {

    val mediaType = MediaType3.VIDEO

}
