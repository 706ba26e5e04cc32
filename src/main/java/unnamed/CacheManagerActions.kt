package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.serialization.json.Json

/*
 * CacheManager's members that MultiTaskRunner variant 6 (compose, on the account cache) and
 * ThrottledEventForwarder (submitAction, on the group post cache) call.
 */

/**
 * The stored media [media] as items to send to [groupId], in the given order; media the database
 * doesn't hold (or holds as deleted) are left out. An image becomes a media attachment, any other
 * content an unsupported one. guess: no file shows the broadcast flag's source; media shared into
 * a group notifies it, so each item is broadcast.
 */
suspend fun CacheManager.compose(groupId: GroupId, media: List<GroupMediaId>): List<ComposedMedia> =
    performSuspending((third as GroupInfoDao_Impl).database, true, false) { connection: SQLiteConnection ->
        media.mapNotNull { id ->
            val statement = connection.prepare(
                "SELECT content_data, creation_timestamp_ms, metadata FROM group_media WHERE id = ? AND group_id = ? AND deleted = 0",
            )
            try {
                statement.bindText(1, id.mediaId.toString())
                statement.bindText(2, id.groupId.toString())
                if (!statement.step()) return@mapNotNull null
                val content = Json.Default.decodeFromString(GroupMedia.Content.serializer(), statement.getText(0))
                val attachment = if (content is GroupMedia.Content.Image) {
                    MediaAttachment(content.imageUrl, null, null, null, null)
                } else {
                    UnsupportedAttachment
                }
                val metadata = if (statement.isNull(2)) null else statement.getText(2)
                ComposedMedia(GroupMediaId(id.mediaId, groupId), attachment, statement.getLong(1), null, true, metadata, emptyList())
            } finally {
                statement.close()
            }
        }
    }

/**
 * Queues [reply] for publishing: a `to_publish` row under the reply's id, with the reply as JSON.
 * A plain INSERT, so an id already queued fails and the caller retries under a new id. guess: the
 * row's params hold the reply alone.
 */
suspend fun CacheManager.submitAction(reply: GroupReplyToPublish) {
    val database = ((fourth as RemotePublisher).publishQueueDao as PublishQueueDao_Impl).database
    performSuspending(database, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare(
            "INSERT INTO `to_publish` (`id`,`params`,`creation_timestamp_ms`,`retry_count`) VALUES (?,?,?,0)",
        )
        try {
            statement.bindText(1, reply.id.replyId.toString())
            statement.bindText(2, Json.Default.encodeToString(GroupReplyToPublish.serializer(), reply))
            statement.bindLong(3, System.currentTimeMillis())
            statement.step()
        } finally {
            statement.close()
        }
        Unit
    }
}
