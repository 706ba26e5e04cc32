package unnamed

import androidx.room.util.performSuspending
import java.io.Serializable

/** The current user's id, as the account observer gives it (RoomConnector.currentUserId). */
typealias CurrentUserProvider = RoomConnector

/**
 * Moved from MultiPurposeHolder kind 26 (the group media's local source): the lookup that
 * FeedLoader's fetchers (CacheSupplier) read, over the media table and the current user
 * (AppComponent.getMultiPurposeHolder). The kind's other queries stay in MultiPurposeHolder.
 */
class GroupMediaLocalSource(
    @JvmField val tertiary: GroupMediaDao,
    @JvmField val quaternary: CurrentUserProvider,
) {
    suspend fun loadUserReplies(groupId: GroupId): Serializable {
        val userId = quaternary.currentUserId().value
        val dao = tertiary
        val entities = performSuspending(
            dao.db, true, false, ReplyQueryBlock(8, null, groupId.toString(), dao, userId)
        ) as Iterable<*>
        val replies = ArrayList<GroupReply>()
        for (entity in entities) {
            replies.add(toGroupReply(entity as GroupReplyEntity))
        }
        return replies
    }
}

/** The group_reply row, as the reply queries read it, under the name the media source gives it. */
typealias GroupReplyEntity = LocalGroupReply

/**
 * Moved from MultiPurposeHolder (kinds 26 and 27 read it): a stored reply row as the app's reply,
 * edited when it has an edit time.
 */
internal fun toGroupReply(entity: GroupReplyEntity): GroupReply =
    GroupReply(
        GroupReplyId(entity.id, entity.groupId),
        entity.authorId,
        entity.content,
        entity.replyTo,
        entity.isDeleted,
        entity.editTimestampMs != null,
        entity.creationTimestampMs,
        entity.source,
    )
