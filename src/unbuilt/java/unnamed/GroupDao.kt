/*
 * Data-access contract for stored groups, with one concrete method, upsert, that writes a whole
 * Group through the abstract insert, update and delete calls. upsert first stores each distinct
 * user the group references. It then calls deleteGroupData for the group id and may call the two
 * update methods. Finally it inserts the group row, participants, media, replies, and the
 * reactions on media and replies, in that order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface GroupDao {

    fun observeGroup(id: String): Flow<GroupData?>

    suspend fun deleteGroupById(id: String)

    // --- Inserts --- //

    suspend fun insertMediaItems(media: ArrayList<LightProfile>)

    suspend fun insertGroup(entity: GroupEntity)

    suspend fun insertGroupMedia(groupMedia: ArrayList<LocalGroupMedia>)

    suspend fun insertParticipants(participants: ArrayList<ParticipantEntity>)

    suspend fun insertReplies(replies: ArrayList<ReplyEntity>)

    suspend fun insertReplyMedia(replyMedia: ArrayList<ReplyReaction>)

    suspend fun insertMedia(media: ArrayList<MediaReactionEntity>)

    /**
     * Ids are stored as strings: group.id and the media and reply id parts are converted with
     * toString before writing.
     */
    suspend fun upsert(group: Group) {
        // Gathers users from participants and from media and reply authors; authors may be null
        // and are dropped by filterNotNull.
        val currentUsers = (
            group.participants.map { participant -> participant.user } +
                group.collection.map(GroupCollectionMedia::author) +
                group.replies.map(GroupReply::author)
            ).filterNotNull()

        // Users are deduplicated by id before mapping, so someone who is both a participant and an
        // author is inserted once.
        insertMediaItems(ArrayList(currentUsers.distinctBy { user -> user.id }.map(AccountMapper::toLightProfile)))

        // Runs before every insert below, so the rows this method writes afterwards are not
        // removed by this call.
        deleteGroupData(group.id.toString())

        // Called when the loaded collection reaches the declared size: 10 items with
        // collectionSize 10 triggers it, while 9 of 10 skips it.
        if (group.collection.size >= group.collectionSize) {
            updateGroupMediaCount(group.id.toString())
        }

        // Runs only when more than one reply is present: two replies trigger it, one or none do
        // not.
        if (group.replies.size > 1) {
            updateGroupSize(group.id.toString())
        }

        insertGroup(
            entity = GroupEntity(
                id = group.id.toString(),
                name = group.name,
                avatarUrl = group.avatarUrl,
                type = group.type,
                collectionSize = group.collectionSize,
                repliesCount = group.repliesCount,
                creationTimestampMs = group.creationTimestampMs,
                updateTimestampMs = group.updateTimestampMs,
                lastReplyTimestampMs = group.lastReplyTimestampMs,
                utcOffsetMs = group.utcOffsetMs,
                flags = group.flags
            )
        )

        insertParticipants(
            participants = ArrayList(
                group.participants.map { user ->
                    ParticipantEntity(
                        userId = user.user.id,
                        groupId = group.id.toString(),
                        status = user.status,
                    )
                }
            )
        )

        // The group id here comes from each media item's own id, not from group.id. Caption keeps
        // only its text, and location is converted only when present.
        insertGroupMedia(
            groupMedia = ArrayList(
                group.collection.map { media ->
                    LocalGroupMedia(
                        id = media.id.mediaId.toString(),
                        authorId = media.author?.id,
                        groupId = media.id.groupId.toString(),
                        content = media.content,
                        location = media.location?.let { location -> LocationMapper.convert(location) },
                        caption = media.caption?.text,
                        creationTimestampMs = media.creationTimestampMs,
                        orderIndex = media.orderIndex,
                        source = media.source,
                    )
                }
            )
        )

        insertReplies(
            replies = ArrayList(
                group.replies.map { reply ->
                    ReplyEntity(
                        id = reply.id.replyId.toString(),
                        authorId = reply.author?.id,
                        groupId = reply.id.groupId.toString(),
                        content = reply.content,
                        replyToId = reply.replyToId,
                        deleted = reply.deleted,
                        creationTimestampMs = reply.creationTimestampMs,
                        source = reply.source,
                    )
                }
            )
        )

        // Writes one row per reaction across all media. compositeId joins the media and group ids
        // with an underscore, so ids printing as 7 and 3 give 7_3, and source is always REMOTE.
        insertMedia(
            media = ArrayList(
                group.collection.flatMap { media ->
                    media.reactions.map { reactions ->
                        MediaReactionEntity(
                            compositeId = "${media.id.mediaId}_${media.id.groupId}",
                            userId = reactions.userId,
                            kind = reactions.kind,
                            source = AccountKey.REMOTE,
                        )
                    }
                }
            )
        )

        // Flattens reply reactions the same way: each gets a compositeId of reply id and group id
        // joined by an underscore, marked REMOTE.
        insertReplyMedia(
            replyMedia = ArrayList(
                group.replies.flatMap { reply ->
                    reply.reactions.map { reaction ->
                        ReplyReaction(
                            compositeId = "${reply.id.replyId}_${reply.id.groupId}",
                            userId = reaction.userId,
                            kind = reaction.kind,
                            source = AccountKey.REMOTE,
                        )
                    }
                }
            )
        )
    }

    // --- Updates --- //

    suspend fun updateGroupMediaCount(id: String)

    suspend fun updateGroupSize(id: String)

    suspend fun deleteGroupData(id: String)
}
