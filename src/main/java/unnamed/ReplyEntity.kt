package unnamed

/**
 * A `group_reply` row, written like LocalGroupMedia: idGrouped defaults to id and groupId joined
 * ("r1" and "g2" give "r1_g2"); replyTo null is stored as NULL; deleted is stored as 1 or 0.
 */
data class ReplyEntity(
    val id: String,
    val authorId: String?,
    val groupId: String,
    val idGrouped: String = "${id}_$groupId",
    val content: InterestsBase,
    val replyTo: ReplyTarget?,
    val deleted: Boolean,
    val creationTimestampMs: Long,
    val source: PlaybackRoute,
) {
    companion object {
        /** The same row with [route] as its source (a reply whose posting failed is re-stored so). */
        @JvmStatic
        fun withRoute(entity: ReplyEntity, route: PlaybackRoute): ReplyEntity = entity.copy(source = route)
    }
}
