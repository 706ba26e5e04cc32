/*
 * Holds one media item's id, URI, optional capture time and location.
 */
package unnamed

data class GroupMediaCandidate(
    val id: Long,
    val uri: String,
    val creationTimestampMs: Long?,
    val coordinates: Point2?,
    val geoHash: String?,
)
