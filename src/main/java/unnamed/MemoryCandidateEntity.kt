/*
 * Row for a media item, with optional capture time and location.
 */
package unnamed

data class MemoryCandidateEntity(
    val id: Long,
    val uri: String,
    val creationTimestampMs: Long?,
    val latitude: Double?,
    val longitude: Double?,
    val geoHash: String?
)
