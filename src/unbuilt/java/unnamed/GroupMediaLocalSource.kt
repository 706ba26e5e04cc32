package unnamed

import androidx.room.util.performSuspending
import java.io.Serializable

/** The current user's id, as the account observer gives it (RoomConnector.currentUserId). */
typealias CurrentUserProvider = RoomConnector

/** The media reactions' API: removes the user's reaction from a media of a group. */
interface ReactionsApi {
    suspend fun deleteReaction(groupId: GroupId, mediaId: String)
}

/**
 * Moved from MultiPurposeHolder kind 26: the group media's local source over the media table, with
 * the contacts, the reactions API and the current user (AppComponent.getMultiPurposeHolder, which
 * FeedLoader's fetchers, CacheSupplier, read).
 */
class GroupMediaLocalSource(
    @JvmField val primary: ContactsRepository,
    @JvmField val secondary: ReactionsApi?,
    @JvmField val tertiary: GroupMediaDao,
    @JvmField val quaternary: CurrentUserProvider,
) {
    suspend fun deleteReaction(reaction: MediaReactionKey) {
        try {
            val api = secondary as ReactionsApi
            api.deleteReaction(reaction.groupId, reaction.mediaId.toString())
        } catch (e: Throwable) {
            // The local row is removed even when the remote call fails
        }
        val dao = tertiary as GroupMediaDao
        val groupId = reaction.groupId.toString()
        val mediaId = reaction.mediaId.toString()
        performSuspending(dao.db, false, true, ReactionDeleteBlock(mediaId, groupId, null, 2))
    }

    /**
     * Chunks of 400 bound the number of parameters in each query. For example, 950 ids run as 400,
     * 400 and 150. No ids means no queries and an empty list.
     */
    suspend fun loadMediaByIds(groupId: GroupId, mediaIds: List<GroupId>): Serializable {
        val ids = mediaIds.map { it.toString() }
        // Query in chunks of 400 ids
        val chunks = ids.chunked(400)
        val results = chunks.map { chunk ->
            val dao = tertiary as GroupMediaDao
            dao.loadMedia(groupId.toString(), chunk) as List<*>
        }
        val entities = results.flatten()
        val models = ArrayList<Any?>(entities.size)
        for (entity in entities) {
            models.add(MediaMappers.toModel(entity as GroupMediaEntity))
        }
        return models
    }

    suspend fun loadForCurrentUser(): Any? {
        val userId = (quaternary as CurrentUserProvider).currentUserId().value
        val dao = tertiary as GroupMediaDao
        return performSuspending(dao.db, true, false, IdQueryBlock(userId, null, 7))
    }

    /**
     * Duplicate group ids are removed before chunking, so no group is queried twice.
     */
    suspend fun queryMediaByGroups(groups: List<GroupId>, range: TimeRange, limit: Int?): Any {
        val ids = groups.map { it.id.toString() }
        // Query in chunks of 400 ids
        val chunks = ids.distinct().chunked(400)
        val results = chunks.map { chunk ->
            val dao = tertiary as GroupMediaDao
            // Both forms return rows that are not deleted, with a creation time in the inclusive
            // range, newest first. The second form also caps each chunk at the limit.
            if (limit == null) {
                val start = range.start
                val end = range.end
                val builder = StringBuilder()
                builder.append("\n    SELECT *\n    FROM group_media\n    WHERE group_media.group_id IN (")
                val size = chunk.size
                CommonUtils.appendPlaceholders(builder, size)
                builder.append(")")
                builder.append("\n")
                builder.append("        AND group_media.creation_timestamp_ms >= ")
                builder.append("?").append("\n").append("        AND group_media.creation_timestamp_ms <= ").append("?")
                builder.append("\n").append("        AND group_media.deleted != 1").append("\n")
                    .append("    ORDER BY group_media.creation_timestamp_ms DESC")
                val query = builder.append("\n").append("    ").toString()
                performSuspending(dao.db, true, false, MediaRangeQuery(query, chunk, size, start, end, dao, null)) as List<*>
            } else {
                val start = range.start
                val end = range.end
                val count = limit
                val builder = StringBuilder()
                builder.append("\n    SELECT *\n    FROM group_media\n    WHERE group_media.group_id IN (")
                val size = chunk.size
                CommonUtils.appendPlaceholders(builder, size)
                builder.append(")")
                builder.append("\n")
                builder.append("        AND group_media.creation_timestamp_ms >= ")
                builder.append("?").append("\n").append("        AND group_media.creation_timestamp_ms <= ").append("?")
                builder.append("\n").append("        AND group_media.deleted != 1").append("\n")
                    .append("    ORDER BY group_media.creation_timestamp_ms DESC")
                builder.append("\n").append("    LIMIT ").append("?").append("\n")
                val query = builder.append("    ").toString()
                performSuspending(
                    dao.db, true, false, LimitedMediaRangeQuery(query, chunk, size, start, end, count, dao, null)
                ) as List<*>
            }
        }
        // Each chunk is sorted and limited on its own, so the merged rows are sorted again and cut
        // to the limit to get a global top N. For example, a limit of 20 over two chunks reads up
        // to 40 rows and keeps the newest 20.
        var sorted = results.flatten().sortedWith(MediaComparators(9))
        if (limit != null) {
            sorted = sorted.take(limit)
        }
        val models = ArrayList<Any?>(sorted.size)
        for (entity in sorted) {
            models.add(MediaMappers.toModel(entity as GroupMediaEntity))
        }
        return MediaPage(models, null)
    }

    /**
     * Covers the current user and friends only; an empty contact map leaves just the current user.
     * GROUP BY content_data collapses rows sharing the same content.
     */
    suspend fun queryMediaByAuthors(range: TimeRange, limit: Int): Any {
        val contacts = (primary as ContactsRepository).contacts
        var map = FlowUtils.first(contacts) as Map<UserId, Contact>?
        if (map == null) {
            map = emptyMap()
        }
        val friends = map.filter { it.value.relation == RelationType.FRIEND }
        val friendIds = friends.keys
        val userId = (quaternary as CurrentUserProvider).currentUserId().value
        val authorIds = (friendIds + UserId(userId)).map { it.value }
        val dao = tertiary as GroupMediaDao
        val start = range.start
        val end = range.end
        val builder = StringBuilder()
        builder.append("\n    SELECT * \n    FROM group_media\n    WHERE group_media.author_id IN (")
        val size = authorIds.size
        CommonUtils.appendPlaceholders(builder, size)
        builder.append(")")
        builder.append("\n")
        builder.append("        AND group_media.creation_timestamp_ms >= ")
        builder.append("?").append("\n").append("        AND group_media.creation_timestamp_ms <= ").append("?")
        builder.append("\n").append("    GROUP BY group_media.content_data").append("\n")
            .append("    ORDER BY group_media.creation_timestamp_ms DESC")
        builder.append("\n").append("    LIMIT ").append("?").append("\n")
        val query = builder.append("    ").toString()
        val entities = performSuspending(
            dao.db, true, false, AuthorMediaQuery(query, authorIds, size, start, end, limit, dao, null)
        ) as Iterable<*>
        val models = ArrayList<Any?>()
        for (entity in entities) {
            models.add(MediaMappers.toModel(entity as GroupMediaEntity))
        }
        return MediaPage(models, java.lang.Boolean.TRUE)
    }

    suspend fun loadUserReplies(groupId: GroupId): Serializable {
        val userId = (quaternary as CurrentUserProvider).currentUserId().value
        val dao = tertiary as GroupMediaDao
        val entities = performSuspending(
            dao.db, true, false, ReplyQueryBlock(8, null, groupId.toString(), dao, userId)
        ) as Iterable<*>
        val replies = ArrayList<GroupReply>()
        for (entity in entities) {
            replies.add(toGroupReply(entity as GroupReplyEntity))
        }
        return replies
    }

    /**
     * Ids are mediaId_groupId, queried in chunks of 400 and combined into one flow.
     */
    fun observeMediaReactions(keys: Set<MediaReactionKey>): TransformedFlow {
        val ids = keys.map { "${it.mediaId}_${it.groupId}" }
        // Query in chunks of 400 ids
        val chunks = ids.chunked(400)
        val flows: List<DataFlow> = chunks.map { chunk ->
            val dao = tertiary as GroupMediaDao
            val builder = StringBuilder()
            builder.append("SELECT * FROM group_media_reactions WHERE id_grouped IN (")
            CommonUtils.appendPlaceholders(builder, chunk.size)
            val query = builder.append(")").toString()
            RoomFlows.create(dao.db, false, arrayOf("group_media_reactions"), IdListQuery(query, chunk, dao, null, 2))
        }
        val array = flows.toList().toTypedArray()
        val combined = CombinedFlow(array, 6)
        return TransformedFlow(18, combined)
    }

    /**
     * A saved group owned by the current member uses owner counts, and an unsaved group uses group
     * counts. A saved group otherwise reports the first member's count with zero unread, and
     * first() throws on an empty member list.
     */
    suspend fun countPending(group: GroupInfo, includeMuted: Boolean): Any {
        val owner = group.members.currentMember()
        val status = group.status
        if (status == GroupStatus.SAVED && owner?.role == MemberRole.OWNER) {
            return countForOwner(owner.id, includeMuted)
        }
        if (status != GroupStatus.SAVED) {
            return countForGroup(group, includeMuted)
        }
        val members = group.members.getAll() as List<*>
        val first = members.first() as GroupMember
        val counts = loadCounts(first.id) as Pair<*, *>
        val count = (counts.first as Number).toInt()
        return Pair(count, 0)
    }

    suspend fun countForOwner(ownerId: String, includeMuted: Boolean): Serializable {
        val dao = tertiary as GroupMediaDao
        val now = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
        val lastSeen = (performSuspending(dao.db, true, false, IdQueryBlock(ownerId, null, 6)) as Number).toLong()
        val window = RetentionWindows.recent.inWholeMilliseconds
        // For example, with now 10000, a window of 3000 and lastSeen 7500, 7000 <= 7500, so recent
        // is true.
        val recent = now - window <= lastSeen
        val total = (performSuspending(dao.db, true, false, CountQuery(ownerId, includeMuted, false, null, 0)) as Number).toInt()
        val unread = (performSuspending(dao.db, true, false, CountQuery(ownerId, includeMuted, recent, null, 0)) as Number).toInt()
        return Pair(total, unread)
    }

    suspend fun countForGroup(group: GroupInfo, includeMuted: Boolean): Serializable {
        val dao = tertiary as GroupMediaDao
        val now = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
        val lastSeen = (performSuspending(dao.db, true, false, IdQueryBlock(group.id.toString(), null, 8)) as Number).toLong()
        val window = RetentionWindows.recent.inWholeMilliseconds
        val recent = now - window <= lastSeen
        val total = (performSuspending(dao.db, true, false, CountQuery(group.id.toString(), includeMuted, false, null, 1)) as Number).toInt()
        val unread = (performSuspending(dao.db, true, false, CountQuery(group.id.toString(), includeMuted, recent, null, 1)) as Number).toInt()
        return Pair(total, unread)
    }

    /**
     * Returns (0, 0) when there is no row, a field is null, or the expiry lies before now. An
     * expiry equal to now still counts.
     */
    suspend fun loadCounts(ownerId: String): Serializable {
        val now = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
        val dao = tertiary as GroupMediaDao
        val row = performSuspending(dao.db, true, false, IdQueryBlock(ownerId, null, 9)) as CountRow?
            ?: return Pair(0, 0L)
        val count = row.count
        val expiresAt = row.expiresAt
        if (expiresAt != null && count != null) {
            if (expiresAt < now) {
                return Pair(0, 0L)
            }
            return Pair(count, expiresAt)
        }
        return Pair(0, 0L)
    }

    suspend fun loadLastTimestamp(group: GroupInfo): Any? {
        val dao = tertiary as GroupMediaDao
        val owner = group.members.currentMember()
        val status = group.status
        if (status == GroupStatus.SAVED && owner?.role == MemberRole.OWNER) {
            return performSuspending(dao.db, true, false, IdQueryBlock(owner.id, null, 6))
        }
        if (status != GroupStatus.SAVED) {
            val id = group.id.toString()
            return performSuspending(dao.db, true, false, IdQueryBlock(id, null, 8))
        }
        val members = group.members.getAll() as List<*>
        val counts = loadCounts((members.first() as GroupMember).id) as Pair<*, *>
        val timestamp = (counts.second as Number).toLong()
        return java.lang.Long.valueOf(timestamp)
    }

    /**
     * Only the media id is used for lookup. The keys are passed on to map results back.
     */
    fun queryMediaByIds(keys: List<MediaReactionKey>): ListMappedFlow {
        val ids = keys.map { it.mediaId.toString() }
        // Query in chunks of 400 ids
        val chunks = ids.chunked(400)
        val flows: List<DataFlow> = chunks.map { chunk ->
            val dao = tertiary as GroupMediaDao
            val builder = StringBuilder()
            builder.append("\n    SELECT * \n    FROM group_media\n    WHERE group_media.id IN (")
            CommonUtils.appendPlaceholders(builder, chunk.size)
            val query = builder.append(")").append("\n").append("    ").toString()
            RoomFlows.create(dao.db, false, arrayOf("group_media"), IdListQuery(query, chunk, dao, null, 0))
        }
        val array = flows.toList().toTypedArray()
        val combined = CombinedFlow(array, 7)
        val transformed = TransformedFlow(19, combined)
        return ListMappedFlow(transformed, keys, 6)
    }
}

/** Moved from MultiPurposeHolder (kinds 26 and 27 read it). */
internal fun toGroupReply(entity: GroupReplyEntity): GroupReply =
    GroupReply(
        ReplyKey(entity.mediaId, entity.groupId),
        entity.authorId,
        entity.content,
        entity.format,
        entity.payload,
        entity.editedAt != null,
        entity.createdAt,
        entity.status,
    )
