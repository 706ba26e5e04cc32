/*
 * Publishes a text reply to the group held in the presenter's state, linked to a media item when
 * one is given. run returns without publishing when the state is not a group or holds no group. A
 * failed publish is logged rather than thrown, so callers never see the error.
 */
package unnamed

internal class AlbumSendMessageContinuation(
    private val presenter: AlbumState,
    private val event: GroupReply.ReplyContent.Text,
    private val media: GroupMedia?,
    private val sender: AlbumPresenter
) {

    suspend fun run() {
        val gdata = presenter.groupData as? AlbumState.GroupData.Group ?: return
        val group = gdata.group ?: return
        val afirst = GroupId.generate()
        val groupId = GroupReplyId(afirst, group.id, null)
        val reply = RareGroupReply(groupId, event, media?.let { GroupReply.ReplyTo.ReplyToMedia(it.id.id) })
        // Only the failure side of the result is kept: a success gives null, so nothing else
        // happens.
        val error =
            sender.replyPublisher
                .publishReply(
                    PublishReplyUseCase.PublishReplyParams(
                        rareGroupReply =
                            reply,
                        type =
                            PublishReplyUseCase.PublishReplyEntry.GroupEntry(
                                group
                            )
                    )
                ).exceptionOrNull()
        if (error != null) {
            Logger2.logError("Failed to send message", error)
        }
    }
}
