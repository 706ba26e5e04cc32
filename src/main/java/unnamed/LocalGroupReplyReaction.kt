/*
 * Holds one group reply reaction: its id, the reacting user, the reaction type and the route.
 */
package unnamed

data class LocalGroupReplyReaction(
    val id: String,
    val userId: String,
    val type: GroupReaction.ReactionType,
    val source: PlaybackRoute,
)
