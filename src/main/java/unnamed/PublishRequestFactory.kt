package unnamed

object PublishRequestFactory {

    /**
     * Builds the reply's row, authored by accountId and marked LOCAL_PUBLISHING, stamped with
     * TimestampFactory.epochMillis().
     */
    fun create(
        accountId: String,
        reply: RareGroupReply,
    ): ReplyEntity = ReplyEntity(
        id = reply.id.replyId.toString(),
        authorId = accountId,
        groupId = reply.id.groupId.toString(),
        content = reply.content,
        replyTo = reply.replyTo,
        deleted = false,
        creationTimestampMs = TimestampFactory.epochMillis(),
        source = PlaybackRoute.LOCAL_PUBLISHING,
    )
}
