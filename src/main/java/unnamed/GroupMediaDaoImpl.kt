/*
 * Implements GroupMediaDao on a Room database by pairing each write method with prebuilt SQL
 * adapters for the group_media, group_reply and group_media_reactions tables. Each adapter holds
 * one fixed statement and a bind step that copies an entity's fields into numbered placeholders.
 * Nulls become SQL NULL, and typed or nested values become text or numbers through the shared
 * converters. The insert and update forms of each upsert use the same column order, and the update
 * form adds the key columns for its WHERE clause at the end. Every public method hands its work to
 * performSuspending as a writable transaction, so each call commits or rolls back as one unit.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * Keeps the given RoomDatabase in __db. Every adapter below is built eagerly at construction, so
 * declaration order matters wherever one property reads another.
 */
class GroupMediaDaoImpl(
    database: RoomDatabase,
) : GroupMediaDao {
    
    private val __db = database

    /**
     * Returns the same database that was given to the constructor.
     */
    override val db: RoomDatabase get() = __db
    /**
     * Insert form for group_media. It is also the insert half of the media upsert adapter, so it
     * must stay above that adapter: Kotlin initializes properties from top to bottom, and reading
     * a later property during construction gives null.
     */
    internal val __insertAdapterOfLocalGroupMedia = object : EntityInsertAdapter<LocalGroupMedia>() {
        protected override fun createQuery(): String {
            return "INSERT INTO `group_media` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`caption`,`creation_timestamp_ms`,`orderIndex`,`data_source`,`location_lat`,`location_lng`,`location_title`,`location_country_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        // Placeholders 1 to 13 follow the column list in createQuery, in order. Changing one means
        // changing both, and the update adapter below keeps the same order.
        protected override fun bind(statement: SQLiteStatement, entity: LocalGroupMedia) {
            statement.bindText(1, entity.id)
            val _tmpAuthorId = entity.authorId
            if (_tmpAuthorId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpAuthorId)
            }
            statement.bindText(3, entity.groupId)
            statement.bindText(4, entity.idGrouped)
            // content is stored as text through StringCodec. enumConverter is declared further
            // down, which works because bind only runs after the DAO is fully constructed.
            statement.bindText(5, enumConverter.encodeToString(entity.content))
            val _tmpCaption = entity.caption
            if (_tmpCaption == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpCaption)
            }
            statement.bindLong(7, entity.creationTimestampMs)
            // orderIndex is optional, so an unset value leaves the column NULL rather than zero.
            val _tmpOrderIndex = entity.orderIndex
            if (_tmpOrderIndex == null) {
                statement.bindNull(8)
            } else {
                statement.bindLong(8, _tmpOrderIndex)
            }
            // data_source stores the route as its name text, taken from dataSourceName.
            statement.bindText(9, dataSourceName(entity.source))
            // Location is flattened into four columns. Example: a location at 41.4, 2.17 with no
            // description binds both doubles and NULL for title and country code. No location at
            // all binds NULL to all four.
            val _tmpLocation = entity.location
            if (_tmpLocation != null) {
                statement.bindDouble(10, _tmpLocation.latitude)
                statement.bindDouble(11, _tmpLocation.longitude)
                val _tmpDescription = _tmpLocation.description
                if (_tmpDescription != null) {
                    statement.bindText(12, _tmpDescription.title)
                    statement.bindText(13, _tmpDescription.countryCode)
                } else {
                    statement.bindNull(12)
                    statement.bindNull(13)
                }
            } else {
                statement.bindNull(10)
                statement.bindNull(11)
                statement.bindNull(12)
                statement.bindNull(13)
            }
        }
    }
    
    private val enumConverter = StringCodec

    /**
     * Room's upsert adapter runs the insert first. If the insert hits a unique-constraint
     * conflict, it runs this update with the same entity instead.
     */
    internal val __upsertAdapterOfLocalGroupMedia = EntityUpsertAdapter(
        entityInsertAdapter = __insertAdapterOfLocalGroupMedia,
        updateAdapter = object : EntityDeleteOrUpdateAdapter<LocalGroupMedia>() {
            protected override fun createQuery(): String {
                // The update only touches a row whose id and group_id both equal the entity's. The
                // SET list writes those two key columns back with the values they already hold.
                return "UPDATE `group_media` SET `id` = ?,`author_id` = ?,`group_id` = ?,`id_grouped` = ?,`content_data` = ?,`caption` = ?,`creation_timestamp_ms` = ?,`orderIndex` = ?,`data_source` = ?,`location_lat` = ?,`location_lng` = ?,`location_title` = ?,`location_country_code` = ? WHERE `id` = ? AND `group_id` = ?"
            }

            protected override fun bind(statement: SQLiteStatement, entity: LocalGroupMedia) {
                statement.bindText(1, entity.id)
                val _tmpAuthorId = entity.authorId
                if (_tmpAuthorId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpAuthorId)
                }
                statement.bindText(3, entity.groupId)
                statement.bindText(4, entity.idGrouped)
                statement.bindText(5, enumConverter.encodeToString(entity.content))
                val _tmpCaption = entity.caption
                if (_tmpCaption == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpCaption)
                }
                statement.bindLong(7, entity.creationTimestampMs)
                val _tmpOrderIndex = entity.orderIndex
                if (_tmpOrderIndex == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpOrderIndex)
                }
                statement.bindText(9, dataSourceName(entity.source))
                val _tmpLocation = entity.location
                if (_tmpLocation != null) {
                    statement.bindDouble(10, _tmpLocation.latitude)
                    statement.bindDouble(11, _tmpLocation.longitude)
                    val _tmpDescription = _tmpLocation.description
                    if (_tmpDescription != null) {
                        statement.bindText(12, _tmpDescription.title)
                        statement.bindText(13, _tmpDescription.countryCode)
                    } else {
                        statement.bindNull(12)
                        statement.bindNull(13)
                    }
                } else {
                    statement.bindNull(10)
                    statement.bindNull(11)
                    statement.bindNull(12)
                    statement.bindNull(13)
                }
                // Placeholders 14 and 15 feed the WHERE clause, after the 13 SET values.
                statement.bindText(14, entity.id)
                statement.bindText(15, entity.groupId)
            }
        },
    )

    /**
     * Encodes reply content to text for content_data, used only by the reply adapters below.
     */
    private val typeConverter = ContactSerializer

    /**
     * Turns a reply target into the text stored in reply_to.
     */
    private val referenceConverter = ReplyTargetConverter

    /**
     * Upsert for group_reply. It is built like the media one, with nine columns and the same id
     * plus group_id match in the update.
     */
    internal val __upsertAdapterOfReplyEntity = EntityUpsertAdapter(
        entityInsertAdapter = object : EntityInsertAdapter<ReplyEntity>() {
            protected override fun createQuery(): String {
                return "INSERT INTO `group_reply` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`reply_to`,`deleted`,`creation_timestamp_ms`,`data_source`) VALUES (?,?,?,?,?,?,?,?,?)"
            }

            protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
                statement.bindText(1, entity.id)
                val _tmpAuthorId = entity.authorId
                if (_tmpAuthorId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpAuthorId)
                }
                statement.bindText(3, entity.groupId)
                statement.bindText(4, entity.idGrouped)
                statement.bindText(5, typeConverter.encode(entity.content))
                val _tmp = entity.replyTo
                // reply_to ends up NULL both when replyTo is null and when the converter returns
                // null for it.
                val _tmpReplyTo = if (_tmp == null) null else referenceConverter.fromReplyTarget(_tmp)
                if (_tmpReplyTo == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpReplyTo)
                }
                // SQLite has no boolean type, so deleted = true is written as 1 and false as 0.
                val _tmp_1 = if (entity.deleted) 1L else 0L
                statement.bindLong(7, _tmp_1)
                statement.bindLong(8, entity.creationTimestampMs)
                statement.bindText(9, dataSourceName(entity.source))
            }
        },
        updateAdapter = object : EntityDeleteOrUpdateAdapter<ReplyEntity>() {
            protected override fun createQuery(): String {
                return "UPDATE `group_reply` SET `id` = ?,`author_id` = ?,`group_id` = ?,`id_grouped` = ?,`content_data` = ?,`reply_to` = ?,`deleted` = ?,`creation_timestamp_ms` = ?,`data_source` = ? WHERE `id` = ? AND `group_id` = ?"
            }

            protected override fun bind(statement: SQLiteStatement, entity: ReplyEntity) {
                statement.bindText(1, entity.id)
                val _tmpAuthorId = entity.authorId
                if (_tmpAuthorId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpAuthorId)
                }
                statement.bindText(3, entity.groupId)
                statement.bindText(4, entity.idGrouped)
                statement.bindText(5, typeConverter.encode(entity.content))
                val _tmp = entity.replyTo
                val _tmpReplyTo = if (_tmp == null) null else referenceConverter.fromReplyTarget(_tmp)
                if (_tmpReplyTo == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpReplyTo)
                }
                val _tmp_1 = if (entity.deleted) 1L else 0L
                statement.bindLong(7, _tmp_1)
                statement.bindLong(8, entity.creationTimestampMs)
                statement.bindText(9, dataSourceName(entity.source))
                statement.bindText(10, entity.id)
                statement.bindText(11, entity.groupId)
            }
        },
    )

    /**
     * Rows are keyed by (id_grouped, user_id, type). The reaction's id fills id_grouped.
     */
    internal val __deleteAdapterOfReaction = object : EntityDeleteOrUpdateAdapter<MediaReactionEntity>() {
        protected override fun createQuery(): String {
            return "DELETE FROM `group_media_reactions` WHERE `id_grouped` = ? AND `user_id` = ? AND `type` = ?"
        }

        // Only the three key columns are bound here; data_source plays no part in the delete.
        protected override fun bind(statement: SQLiteStatement, entity: MediaReactionEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.userId)
            // The type column is then written as the fixed text LIKE rather than being derived
            // from entity.type.
            requireLikeType(entity.type)
            statement.bindText(3, "LIKE")
        }
    }

    /**
     * Upsert for reactions. The update matches on the same three key columns as the delete adapter
     * above, and its SET rewrites those columns with the values they already hold, so only
     * data_source can change.
     */
    internal val __upsertAdapterOfMediaReactionEntity = EntityUpsertAdapter(
        entityInsertAdapter = object : EntityInsertAdapter<MediaReactionEntity>() {
            protected override fun createQuery(): String {
                return "INSERT INTO `group_media_reactions` (`id_grouped`,`user_id`,`type`,`data_source`) VALUES (?,?,?,?)"
            }

            protected override fun bind(statement: SQLiteStatement, entity: MediaReactionEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.userId)
                requireLikeType(entity.type)
                statement.bindText(3, "LIKE")
                statement.bindText(4, dataSourceName(entity.source))
            }
        },
        updateAdapter = object : EntityDeleteOrUpdateAdapter<MediaReactionEntity>() {
            protected override fun createQuery(): String {
                return "UPDATE `group_media_reactions` SET `id_grouped` = ?,`user_id` = ?,`type` = ?,`data_source` = ? WHERE `id_grouped` = ? AND `user_id` = ? AND `type` = ?"
            }

            protected override fun bind(statement: SQLiteStatement, entity: MediaReactionEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.userId)
                requireLikeType(entity.type)
                statement.bindText(3, "LIKE")
                statement.bindText(4, dataSourceName(entity.source))
                statement.bindText(5, entity.id)
                statement.bindText(6, entity.userId)
                // The type check runs again for the WHERE copy of the key. The bound text is the
                // same LIKE as in placeholder 3.
                requireLikeType(entity.type)
                statement.bindText(7, "LIKE")
            }
        },
    )

    /**
     * The SQL and both keys go to DeleteMediaLambda, which runs inside a writable transaction
     * opened by performSuspending.
     */
    override suspend fun deleteMedia(id: String, groupId: String) {
        performSuspending(__db, false, true, DeleteMediaLambda("DELETE FROM group_media WHERE id = ? AND group_id = ?",groupId,id))
    }

    /**
     * Passes this DAO and the reply to UpsertReplyLambda, run as one writable transaction.
     */
    override suspend fun upsertReply(reply: ReplyEntity) {
        performSuspending(__db, false, true, UpsertReplyLambda(this,reply))
    }

    /**
     * The whole list is handled inside one transaction rather than one transaction per element.
     */
    override suspend fun upsertMedia(list: List<LocalGroupMedia>) {
        performSuspending(__db, false, true, BatchUpdateLambda(this,list))
    }

    /**
     * Both reaction writes take the same transactional path. They differ only in the handler
     * object that receives this DAO and the reaction.
     */
    override suspend fun insertReaction(reaction: MediaReactionEntity): Unit = performSuspending(__db, false, true, ConnectionHandler2(this,reaction))

    override suspend fun upsertReaction(reaction: MediaReactionEntity): Unit = performSuspending(__db, false, true, ConnectionCallback3(this,reaction))

    companion object {
        // Maps each route to its constant name. The when is exhaustive with no else branch, so a
        // new PlaybackRoute value will not compile until it gets a branch and a stored name.
        private fun dataSourceName(route: PlaybackRoute): String {
            return when (route) {
                PlaybackRoute.REMOTE -> "REMOTE"
                PlaybackRoute.LOCAL -> "LOCAL"
                PlaybackRoute.LOCAL_PUBLISHING -> "LOCAL_PUBLISHING"
                PlaybackRoute.LOCAL_ERROR -> "LOCAL_ERROR"
            }
        }

        // Only LIKE reactions are stored; any other type fails here.
        private fun requireLikeType(type: GroupReaction.ReactionType) {
            // LIKE is the only branch, so this when compiles only while it covers every
            // ReactionType. A new reaction type therefore forces a change here and in each adapter
            // that writes the LIKE literal.
            when (type) {
                GroupReaction.ReactionType.LIKE -> {}
            }
        }
    }
}
