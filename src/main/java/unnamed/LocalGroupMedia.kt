/*
 * Holds one media item of a group; idGrouped defaults to id and groupId joined by an underscore,
 * so "m1" and "g7" give "m1_g7".
 */
package unnamed

data class LocalGroupMedia(
    val id: String,
    val authorId: String?,
    val groupId: String,
    val idGrouped: String = "${id}_$groupId",
    val content: GroupMedia.Content,
    val location: LocalLocation?,
    val caption: String?,
    val creationTimestampMs: Long,
    val orderIndex: Long?,
    val source: PlaybackRoute
)
