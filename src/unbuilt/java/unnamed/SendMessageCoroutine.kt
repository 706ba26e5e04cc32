/*
 * Sends chat messages from an item's state, either by editing an existing message or by publishing
 * a new text or audio message to the content's group. Both send methods return silently when the
 * content has no message or no group. A new message gets a fresh random key and goes to the
 * navigator inside a GroupReplyToPublish, along with analytics properties. Failures are only
 * logged. The private extensions on the replied item build the reply target and the "replied_to"
 * and "shared_with" analytics values; the last one loads saved groups through the runners.
 */
package unnamed

class SendMessageCoroutine {
    suspend fun sendTextMessage(
        state: ItemState,
        message: Text,
        runners: CoroutineRunners,
    ) {
        val content = state.content as? ContentWithMessage ?: return
        val group = content.group ?: return
        val existingMessage = state.editedMessage
        // When the state holds an edited message, the text replaces that message's content through
        // the chat repository and nothing new is published, so reply target and analytics are
        // skipped.
        if (existingMessage != null) {
            val params =
                RequestParams2(
                    messageKey = existingMessage.key,
                    messageContent = message,
                )
            val result = runners.chatRepository.execute(params)
            if (result is Failure) {
                logThrowable("Failed to edit message", result.error, LogLevel.ERROR, "Failed to edit message")
            }
            return
        }

        // The key pairs a random id with the group's id, so each send creates a distinct message
        // in that group.
        val key = MessageKey(id = randomUuid(), groupId = group.id)
        val replyTarget = state.repliedItem?.toReplyTarget()
        val publish =
            GroupReplyToPublish(
                messageKey = key,
                messageContent = message,
                replyTarget = replyTarget,
            )
        val analyticsProperties =
            mapOf(
                "replied_to" to state.repliedItem.repliedToValue(),
                "shared_with" to state.repliedItem.sharedWithValue(runners),
            )

        val result =
            runners.navigator.execute(
                SendResult(
                    group = group,
                    publish = publish,
                    analyticsProperties = analyticsProperties,
                ),
            )
        // A failure is only logged, and the caller gets no result or exception telling it the send
        // failed.
        if (result is Failure) {
            logThrowable("Failed to send message", result.error, LogLevel.ERROR, "Failed to send message")
        }
    }

    /**
     * Unlike sendTextMessage, this method has no edit path, so an edited message in the state is
     * ignored. For example, a 599 ms recording returns before the state is read.
     */
    suspend fun sendAudioMessage(
        state: ItemState,
        audio: AudioRecordData,
        runners: CoroutineRunners,
    ) {
        // Recordings below this duration are not sent.
        if (audio.durationMs < 600) return

        val content = state.content as? ContentWithMessage ?: return
        val group = content.group ?: return

        val key = MessageKey(id = randomUuid(), groupId = group.id)
        // The audio message carries the recording's file path as its data.
        val message =
            Audio(
                duration = audio.durationMs,
                data = audio.filePath,
            )
        val publish =
            GroupReplyToPublish(
                messageKey = key,
                messageContent = message,
                replyTarget = state.repliedItem.toReplyTarget(),
            )
        val analyticsProperties =
            mapOf(
                "replied_to" to state.repliedItem.repliedToValue(),
                "shared_with" to state.repliedItem.sharedWithValue(runners),
            )

        val result =
            runners.navigator.execute(
                SendResult(
                    group = group,
                    publish = publish,
                    analyticsProperties = analyticsProperties,
                ),
            )
        if (result is Failure) {
            logThrowable("Failed to send message", result.error, LogLevel.ERROR, "Failed to send message")
        }
    }

    /**
     * Null yields no reply target. The when has no else branch, so it must cover every ContentItem
     * case, and a new case needs a branch here.
     */
    private fun ContentItem?.toReplyTarget(): ReplyTarget? {
        return when (this) {
            null -> null
            is Media -> Media4(first.media.id, first.media.otherProfile)
            is ImageItem -> MessageReplyTarget(first.key.id, first.key.groupId)
            is VoiceItem -> InterestReplyTarget(interestId = first, otherAuthor = second)
            is UnknownItem -> School(second, first)
        }
    }

    private fun ContentItem?.repliedToValue(): String? {
        return when (this) {
            null -> null
            is Media -> "media"
            is ImageItem -> {
                // Message content types not listed here give null, so the "replied_to" entry is
                // then null.
                when (first.content) {
                    is MediaContent -> "media"
                    is Text -> "text"
                    is StickerContent -> "sticker"
                    is Audio -> "voice"
                    is MatchingInfo -> "matching_info"
                    is RecapMessage -> "recap"
                    else -> null
                }
            }

            is VoiceItem -> "interest"
            is UnknownItem -> "school"
        }
    }

    // "my_update" when any group holding the replied media is the saved one, else "selected".
    private suspend fun ContentItem?.sharedWithValue(runners: CoroutineRunners): String? {
        return when (this) {
            null -> null
            is Media -> {
                // A failed load counts as having no saved group, which gives "selected" instead of
                // stopping the send.
                val source =
                    when (val result = runners.savedGroupsLoader.execute(setOf(first.media.id))) {
                        is Success -> result.value
                        is Failure -> null
                    }
                // The groups are looked up under the media id in what firstValue returns. A
                // missing entry becomes an empty list, which gives "selected".
                val groups = source?.let { firstValue(it) }?.get(first.media.id)
                groups.orEmpty().any {
                    it.type == GroupType.SAVED
                }
                    .toSharedWithValue()
            }

            is ImageItem -> {
                val content = first.content
                // Non-media message content is always reported as "selected" without loading any
                // groups.
                if (content is MediaContent) {
                    val source =
                        when (val result = runners.savedGroupsLoader.execute(content.mediaIds.toSet())) {
                            is Success -> result.value
                            is Failure -> null
                        }
                    // The group lists for all media ids are flattened into one list. For example,
                    // if only one of two media ids has a SAVED group, the result is still
                    // "my_update".
                    val groups =
                        source?.let { firstValue(it) }
                            ?.entries
                            ?.map { it.value }
                            ?.flatten()
                    groups.orEmpty().any {
                        it.type == GroupType.SAVED
                    }
                        .toSharedWithValue()
                } else {
                    "selected"
                }
            }

            is VoiceItem, is UnknownItem -> null
        }
    }

    private fun Boolean.toSharedWithValue(): String {
        return if (this) {
            "my_update"
        } else {
            "selected"
        }
    }
}
