/*
 * Publishes a group reply through the gateway and, if that fails, records the failure before
 * passing the error on. executeSafely first runs resolveSource, which uploads audio and rejects
 * unknown content, and then publishes. Any throwable from either step is captured as a Failure, so
 * the retry bookkeeping runs before the exception is rethrown.
 */
package unnamed

class SafeCallExecutor(
    val gateway: FriendApi,
    val publisher: GroupReplyReactionRepository,
    val retryStrategy: MediaSessionHelper,
) : FetcherBase() {
    override suspend fun invoke(params: Any?): Any? = executeSafely(params as RemotePublishCall)

    suspend fun executeSafely(attempt: RemotePublishCall) {
        val descriptor = attempt.descriptor
        val shouldRetry = attempt.retry
        // Catching Throwable sends a failure in resolveSource and a failure in publish down the
        // same path.
        val outcome: Result<Unit> = try {
            val preparedReply = resolveSource(descriptor.source)
            gateway.publish(
                descriptor.source.id.groupId,
                preparedReply,
            )
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }

        // Only retryable attempts save a copy of the reply and log a PublishFailureEvent. The
        // caller gets the exception in either case.
        if (outcome is Failure && shouldRetry) {
            val reply = descriptor.reply.copy()
            publisher.saveReply(reply)

            val cause = outcome.exception ?: IllegalStateException("Unknown")
            // Elapsed milliseconds since the attempt began. For example, a startedAt of 1000 and a
            // now of 4500 give 3500.
            val elapsed = SdkDependentFactory.FACTORY.now().toEpochMillis() - attempt.startedAt

            PublishFailureEvent(elapsed, cause).also(Analytics::log)
        }

        when (outcome) {
            is Success<*> -> Unit
            is Failure -> throw outcome.exception
        }
    }

    // Uploads audio content before publishing; every other known content type is sent unchanged.
    suspend fun resolveSource(original: GroupReplyToPublish): GroupReplyToPublish {
        val reply = original.content ?: CodecUtilsHandler.throwUnsupported()
        when (reply) {
            is Audio -> {
                // The upload is keyed by the reply's media id and group id. The duration is kept,
                // and only the url is replaced with the uploaded one.
                val replyId = GroupMediaId(original.id.mediaId, original.id.groupId)
                val uploadedPhoto = retryStrategy.uploadGroupPhoto(replyId, reply.url)

                return original.copy(
                    content = Audio(
                        durationMs = reply.durationMs,
                        url = uploadedPhoto
                    )
                )
            }

            is MatchingInfo,
            is ImageReply,
            is VideoReply,
            is StickerReply,
            is LinkReply,
            is Text2,
            is MemberLeft,
            is MeetingCall,
            is BackgroundChanged,
            is NameChangedEvent,
            is Placeholder,
            is GifReply,
            is PollReply ->
                return original

            else -> {
                CodecUtilsHandler.throwUnsupported()
            }
        }
    }
}
