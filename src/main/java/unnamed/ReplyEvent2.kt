/*
 * Closed set of events carrying group replies, reactions or a group; being sealed, a `when` over
 * ReplyEvent2 can cover every subtype without an else branch.
 */
package unnamed

sealed class ReplyEvent2 {
	data class OnReplyViewed(
		val reply: GroupReply,
	) : ReplyEvent2()

	data object LoadMoreReplies : ReplyEvent2() {
		override fun toString() = "LoadMoreReplies"
	}

	data class RepliesLoaded(
		val replies: List<GroupReply>?,
	) : ReplyEvent2()

	data class React(
		val reply: GroupReply,
		val type: GroupReaction.ReactionType,
		val shouldAdd: Boolean,
	) : ReplyEvent2()

	data class GroupUpdate(
		val group: Group,
	) : ReplyEvent2()
}
