/*
 * Writes group replies and the LIKE reactions on replies and on group media to a Room database,
 * through prepared adapters that bind entity fields to SQL parameters. Each public method takes a
 * writable connection from performSuspending, runs inside a transaction, and hands that connection
 * to one adapter or to a single raw UPDATE. An upsert runs the INSERT first and falls back to the
 * paired UPDATE when the row's key already exists. Reply rows are keyed by id and group_id, and
 * reaction rows by id_grouped, user_id and type. Enum columns are written as fixed strings by the
 * two private mappers at the end.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class GroupReplyDao(__db: RoomDatabase) : ItemStorage {

    /**
     * Turns the reply content into the text stored in content_data; both the insert and the update
     * of a reply use it, so a change here changes both.
     */
    private val dataSourceConverter = ContactSerializer

    /**
     * Turns a non-null reply target into the text for reply_to; a null target, or a null result
     * from this converter, is stored as SQL NULL.
     */
    private val replyTargetConverter = ReplyTargetConverter

    private val __db: RoomDatabase = __db

    /**
     * Deletes one reply reaction row matched on all three key columns; since type is always bound
     * as LIKE, only LIKE rows can ever match.
     */
    internal val deleteAdapterOfLocalGroupReplyReaction: EntityDeleteOrUpdateAdapter<LocalGroupReplyReaction> =
        object : EntityDeleteOrUpdateAdapter<LocalGroupReplyReaction>() {
            protected override fun createQuery(): String =
                "DELETE FROM `group_reply_reactions` WHERE `id_grouped` = ? AND `user_id` = ? AND `type` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: LocalGroupReplyReaction) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.userId)
                checkReactionType(entity.type)
                statement.bindText(3, "LIKE")
            }
        }

    /**
     * Used only by replaceItems, which deletes each listed media reaction row and writes nothing
     * back.
     */
    private val deleteAdapterOfMediaReactionEntity: EntityDeleteOrUpdateAdapter<MediaReactionEntity> =
        object : EntityDeleteOrUpdateAdapter<MediaReactionEntity>() {
            protected override fun createQuery(): String =
                "DELETE FROM `group_media_reactions` WHERE `id_grouped` = ? AND `user_id` = ? AND `type` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: MediaReactionEntity) {
                // The media reaction's id fills the id_grouped column of
                // group_media_reactions.
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.userId)
                checkReactionType(entity.type)
                statement.bindText(3, "LIKE")
            }
        }

    /**
     * The insert half writes all nine columns; the update half rewrites the same nine and finds
     * the row by its id and group_id.
     */
    private val upsertAdapterOfReplyEntity: EntityUpsertAdapter<ReplyEntity> = EntityUpsertAdapter<ReplyEntity>(
        object : EntityInsertAdapter<ReplyEntity>() {
            protected override fun createQuery(): String =
                "INSERT INTO `group_reply` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`reply_to`,`deleted`,`creation_timestamp_ms`,`data_source`) VALUES (?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
                statement.bindText(1, entity.id)
                val authorId: String? = entity.authorId
                // authorId is optional and is stored as SQL NULL when absent.
                if (authorId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, authorId)
                }
                statement.bindText(3, entity.groupId)
                statement.bindText(4, entity.idGrouped)
                statement.bindText(5, dataSourceConverter.encode(entity.content))
                val replyTo = entity.replyTo
                val replyToText: String? = if (replyTo == null) null else replyTargetConverter.fromReplyTarget(replyTo)
                if (replyToText == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, replyToText)
                }
                // SQLite has no boolean type, so deleted is stored as an integer: true becomes 1
                // and false becomes 0.
                statement.bindLong(7, (if (entity.deleted) 1 else 0).toLong())
                statement.bindLong(8, entity.creationTimestampMs)
                statement.bindText(9, toDataSourceString(entity.source))
            }
        },
        object : EntityDeleteOrUpdateAdapter<ReplyEntity>() {
            protected override fun createQuery(): String =
                "UPDATE `group_reply` SET `id` = ?,`author_id` = ?,`group_id` = ?,`id_grouped` = ?,`content_data` = ?,`reply_to` = ?,`deleted` = ?,`creation_timestamp_ms` = ?,`data_source` = ? WHERE `id` = ? AND `group_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
                statement.bindText(1, entity.id)
                val authorId: String? = entity.authorId
                if (authorId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, authorId)
                }
                val groupId: String = entity.groupId
                statement.bindText(3, groupId)
                statement.bindText(4, entity.idGrouped)
                statement.bindText(5, dataSourceConverter.encode(entity.content))
                val replyTo = entity.replyTo
                val replyToText: String? = if (replyTo == null) null else replyTargetConverter.fromReplyTarget(replyTo)
                if (replyToText == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, replyToText)
                }
                statement.bindLong(7, (if (entity.deleted) 1 else 0).toLong())
                statement.bindLong(8, entity.creationTimestampMs)
                statement.bindText(9, toDataSourceString(entity.source))
                // Parameters 10 and 11 reuse id and groupId from the same entity, so the WHERE key
                // equals the key being written and the row never moves to another key.
                statement.bindText(10, entity.id)
                statement.bindText(11, groupId)
            }
        },
    )

    /**
     * Because type is part of the key and is always LIKE, a user holds at most one reaction per
     * reply, and a repeated upsert only rewrites data_source.
     */
    private val upsertAdapterOfLocalGroupReplyReaction: EntityUpsertAdapter<LocalGroupReplyReaction> =
        EntityUpsertAdapter<LocalGroupReplyReaction>(
            object : EntityInsertAdapter<LocalGroupReplyReaction>() {
                protected override fun createQuery(): String =
                    "INSERT INTO `group_reply_reactions` (`id_grouped`,`user_id`,`type`,`data_source`) VALUES (?,?,?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: LocalGroupReplyReaction) {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.userId)
                    checkReactionType(entity.type)
                    statement.bindText(3, "LIKE")
                    statement.bindText(4, toDataSourceString(entity.source))
                }
            },
            object : EntityDeleteOrUpdateAdapter<LocalGroupReplyReaction>() {
                protected override fun createQuery(): String =
                    "UPDATE `group_reply_reactions` SET `id_grouped` = ?,`user_id` = ?,`type` = ?,`data_source` = ? WHERE `id_grouped` = ? AND `user_id` = ? AND `type` = ?"

                protected override fun bind(statement: SQLiteStatement, entity: LocalGroupReplyReaction) {
                    statement.bindText(1, entity.id)
                    val userId: String = entity.userId
                    statement.bindText(2, userId)
                    val type: GroupReaction.ReactionType = entity.type
                    checkReactionType(type)
                    statement.bindText(3, "LIKE")
                    statement.bindText(4, toDataSourceString(entity.source))
                    // The WHERE parameters 5 to 7 mirror SET parameters 1 to 3, so the matched row
                    // keeps its key; the type check is repeated before the seventh bind.
                    statement.bindText(5, entity.id)
                    statement.bindText(6, userId)
                    checkReactionType(type)
                    statement.bindText(7, "LIKE")
                }
            },
        )

    /**
     * Same shape as the reply reaction upsert, but on group_media_reactions; insertItems uses it
     * for whole lists.
     */
    internal val upsertAdapterOfMediaReactionEntity: EntityUpsertAdapter<MediaReactionEntity> =
        EntityUpsertAdapter<MediaReactionEntity>(
            object : EntityInsertAdapter<MediaReactionEntity>() {
                protected override fun createQuery(): String =
                    "INSERT INTO `group_media_reactions` (`id_grouped`,`user_id`,`type`,`data_source`) VALUES (?,?,?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: MediaReactionEntity) {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.userId)
                    checkReactionType(entity.type)
                    statement.bindText(3, "LIKE")
                    statement.bindText(4, toDataSourceString(entity.source))
                }
            },
            object : EntityDeleteOrUpdateAdapter<MediaReactionEntity>() {
                protected override fun createQuery(): String =
                    "UPDATE `group_media_reactions` SET `id_grouped` = ?,`user_id` = ?,`type` = ?,`data_source` = ? WHERE `id_grouped` = ? AND `user_id` = ? AND `type` = ?"

                protected override fun bind(statement: SQLiteStatement, entity: MediaReactionEntity) {
                    statement.bindText(1, entity.id)
                    val userId: String = entity.userId
                    statement.bindText(2, userId)
                    val type: GroupReaction.ReactionType = entity.type
                    checkReactionType(type)
                    statement.bindText(3, "LIKE")
                    statement.bindText(4, toDataSourceString(entity.source))
                    statement.bindText(5, entity.id)
                    statement.bindText(6, userId)
                    checkReactionType(type)
                    statement.bindText(7, "LIKE")
                }
            },
        )

    /**
     * Sets deleted to 1 on the reply matching both replyId and groupId and leaves the row in
     * place; if nothing matches, nothing changes and no error is raised.
     */
    override suspend fun saveToken(groupId: String, replyId: String) {
        val sql = "UPDATE group_reply SET deleted = 1 WHERE id = ? AND group_id = ?"
        return performSuspending(__db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, replyId)
                statement.bindText(2, groupId)
                statement.step()
            } finally {
                // Closing in finally frees the prepared statement even when step throws.
                statement.close()
            }
        }
    }

    /**
     * Upserts each media reaction in the list within one transaction; an empty list writes
     * nothing.
     */
    override suspend fun insertItems(list: List<MediaReactionEntity>) {
        return performSuspending(__db, false, true) { connection ->
            upsertAdapterOfMediaReactionEntity.upsert(connection, list)
        }
    }

    /**
     * Inserts the reply, or rewrites every column of an existing row with the same id and
     * group_id.
     */
    override suspend fun insertItem(reply: ReplyEntity) {
        return performSuspending(__db, false, true) { connection ->
            upsertAdapterOfReplyEntity.upsert(connection, reply)
        }
    }

    /**
     * Deletes each listed media reaction matched on id, userId and LIKE; rows not found are
     * skipped without error.
     */
    override suspend fun replaceItems(list: List<MediaReactionEntity>) {
        return performSuspending(__db, false, true) { connection ->
            deleteAdapterOfMediaReactionEntity.handleMultiple(connection, list)
        }
    }

    /**
     * Removes the single reaction row matching this reaction's id, userId and LIKE.
     */
    override suspend fun deleteItem(reaction: LocalGroupReplyReaction) {
        return performSuspending(__db, false, true) { connection ->
            deleteAdapterOfLocalGroupReplyReaction.handle(connection, reaction)
        }
    }

    /**
     * Inserts the reaction, or refreshes data_source when the same user already has a LIKE on that
     * reply.
     */
    override suspend fun updateItem(reaction: LocalGroupReplyReaction) {
        return performSuspending(__db, false, true) { connection ->
            upsertAdapterOfLocalGroupReplyReaction.upsert(connection, reaction)
        }
    }

    // Every reaction type is stored as "LIKE"; unknown values fail the exhaustive check.
    private fun checkReactionType(it: GroupReaction.ReactionType) = when (it) {
        GroupReaction.ReactionType.LIKE -> Unit
    }

    /**
     * Writes each PlaybackRoute as its own constant name into data_source, so LOCAL_ERROR becomes
     * "LOCAL_ERROR"; since the when is exhaustive, a new constant must be mapped here before the
     * code compiles.
     */
    private fun toDataSourceString(value: PlaybackRoute): String = when (value) {
        PlaybackRoute.REMOTE -> "REMOTE"
        PlaybackRoute.LOCAL -> "LOCAL"
        PlaybackRoute.LOCAL_PUBLISHING -> "LOCAL_PUBLISHING"
        PlaybackRoute.LOCAL_ERROR -> "LOCAL_ERROR"
    }

    public companion object
}
