package unnamed

/** What a chat opened from a link shows first, beside the chat itself. */
sealed class ReplyOptions {
    /** The chat was opened from an invite: who sent it, the invite link, and the screen it was opened on. */
    data class ProfileIdentity(val senderId: String?, val linkId: String?, val screen: String?) : ReplyOptions()

    /** Opens the chat's wall. */
    data object OpenWall : ReplyOptions()

    /** Opens one media item. */
    data class OpenMedia(val mediaId: GroupId) : ReplyOptions()

    /** Opens a recap; [imageId] is the media the notification showed, when known. */
    data class OpenRecap(val recap: NewStatusTracker, val imageId: GroupMediaId? = null) : ReplyOptions()

    /** Opens the replies. */
    data object OpenReply : ReplyOptions()

    /** Opens the chat picker to share into the chat. */
    data object EntryPointMarker : ReplyOptions()
}
