package unnamed

/**
 * A `group_media_reactions` row, shaped like LocalGroupReplyReaction: id is the media's id_grouped,
 * type is stored as its name (only LIKE exists), source as its data_source name.
 */
data class MediaReactionEntity(
    val id: String,
    val userId: String,
    val type: GroupReaction.ReactionType,
    val source: PlaybackRoute,
)
