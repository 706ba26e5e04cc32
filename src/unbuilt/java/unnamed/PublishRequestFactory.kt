package unnamed

object PublishRequestFactory {

    /**
     * Builds an unseen entity marked LOCAL_PUBLISHING, stamped with
     * TimestampFactory.epochMillis().
     */
    fun create(
        accountId: String,
        reply: RareGroupReply,
    ): GroupReplyEntity = GroupReplyEntity(
        id = reply.replyId.value.toString(),
        accountId = accountId,
        userId = reply.replyId.userId.toString(),
        content = reply.content,
        replyTo = reply.replyTo,
        seen = false,
        createdAt = TimestampFactory.epochMillis(),
        cache = DataSource.LOCAL_PUBLISHING,
    )
}
