package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.salo.local.AppDatabase
import androidx.room.util.performSuspending
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.Flow

// The DAOs that AppDatabase declares for its 14-table schema (version 20027). Each type here holds
// the members that built callers use, and each _Impl is the class AppDatabase_Impl creates for it.
// SyncDao is written in SyncDao.kt and built by CommonDao.
// UserDao, MediaDao and ReplyDao are built by the first commit's UserDaoImpl, GroupMediaDaoImpl and
// GroupReplyDao, written for the older schema (AppDatabaseOpenDelegate, version 2001). On 20027:
// - ReplyDao (GroupReplyDao) runs whole: group_reply, group_reply_reactions, group_media_reactions.
// - MediaDao runs its reply, reaction and deleteMedia statements; upsertMedia does not (its
//   group_media INSERT leaves out the NOT NULL columns deleted and is_streak_restore).
// - UserDao runs deleteUser and deleteUsers only; the other members write or read friends_count,
//   friend_request_count and friend_state, which 20027's users table does not have.
// The first commit's 20027 statements are all in classes that are not built yet: the INSERTs in
// EntityInserter (one kind per entity: users 1/20/24/26/27/28, group_media 2/11/13, groups 9, ...),
// the UPDATEs in EntityUpdateAdapter, queries in CoroutineTask4 (user by id), CoroutineTask5,
// MultiPurposeHolder and GroupQueryCoroutine, held by GroupRecapRepository (group_recap),
// GroupReplyReactionRepository (replies), GroupSyncer (user_sticker) and UserRepository
// (suggested_contact). EntityInserter needs the 20027 entities (several share their names with the
// built 2001 ones: LocalGroupMedia, LocalGroup, LocalLocation, LocalGroupReplyReaction) and about
// twenty column converters that no built file holds yet.
// GroupInfoDao, StatusDao, GroupRecapDao and CacheDao are the DAOs that the object graph asks the
// database for (groupInfoDao(), statusDao(), groupRecapDao(), cacheDao()); the classes it hands them
// to are not built yet, so they hold no members yet either.

interface AccountDao

class AccountDao_Impl(val database: RoomDatabase) : AccountDao

/** The `groups` table, as GroupRepository writes it (GroupDao.kt is the older schema's copy). */
interface GroupDao {
    suspend fun upsert(group: Group)

    suspend fun deleteGroupById(id: String)
}

class GroupDao_Impl(val database: RoomDatabase) : GroupDao {
    /**
     * Writes the users rows of the participants' and media authors' profiles that a fetched group
     * carries (as the older GroupDao.upsert writes the users a group names before its rows; a member's
     * profile reads them), then the group's own row and its media rows (a media's reactions name them).
     */
    override suspend fun upsert(group: Group) {
        val media = group.collection.items().filterIsInstance<GroupMedia>()
        (database as AppDatabase).getUserDao().insertUsers((group.participants.all.mapNotNull { it.profile } + media.mapNotNull { it.author }).map(AccountMapper::toEntity))
        upsertRow(group)
        upsertMedia(media)
    }

    /** The group's media rows, as the first commit's group_media inserts write them (not deleted, no streak restore); updated in place. */
    private suspend fun upsertMedia(media: List<GroupMedia>) = performSuspending(database, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare(
            "INSERT INTO `group_media` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`caption`,`deleted`,`is_streak_restore`,`creation_timestamp_ms`,`orderIndex`,`data_source`) VALUES (?,?,?,?,?,?,?,0,?,?,?) " +
                "ON CONFLICT(`id`,`group_id`) DO UPDATE SET `author_id` = excluded.`author_id`, `content_data` = excluded.`content_data`, " +
                "`caption` = excluded.`caption`, `deleted` = excluded.`deleted`, `orderIndex` = excluded.`orderIndex`"
        )
        try {
            for (item in media) {
                statement.bindText(1, item.id.mediaId.toString())
                item.author?.let { statement.bindText(2, it.id.value) } ?: statement.bindNull(2)
                statement.bindText(3, item.id.groupId.toString())
                statement.bindText(4, "${item.id.mediaId}_${item.id.groupId}")
                statement.bindText(5, StringCodec.encodeToString(item.content))
                item.caption?.let { statement.bindText(6, it.text) } ?: statement.bindNull(6)
                statement.bindLong(7, if (item.isDeleted) 1L else 0L)
                statement.bindLong(8, item.creationTimestampMs)
                item.orderIndex?.let { statement.bindLong(9, it) } ?: statement.bindNull(9)
                statement.bindText(10, item.source.name)
                statement.step()
                statement.reset()
            }
        } finally {
            statement.close()
        }
        Unit
    }

    /**
     * The group's own row. content_data stays NULL (no file holds the content codec) and the recap
     * progress columns too; media and replies are not written here.
     */
    private suspend fun upsertRow(group: Group) = performSuspending(database, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare(
            "INSERT INTO `groups` (`id`,`name`,`avatar_url`,`type`,`content_data`,`background`,`creation_timestamp_ms`,`update_timestamp_ms`,`utc_offset_ms`,`deleted`,`flags`,`recap_cumulative_progress_current`,`recap_cumulative_progress_required`) VALUES (?,?,?,?,NULL,?,?,?,?,?,?,NULL,NULL) " +
                // An update in place: replacing the row would delete the group's replies and media with it.
                "ON CONFLICT(`id`) DO UPDATE SET `name` = excluded.`name`, `avatar_url` = excluded.`avatar_url`, `type` = excluded.`type`, " +
                "`background` = excluded.`background`, `creation_timestamp_ms` = excluded.`creation_timestamp_ms`, " +
                "`update_timestamp_ms` = excluded.`update_timestamp_ms`, `utc_offset_ms` = excluded.`utc_offset_ms`, " +
                "`deleted` = excluded.`deleted`, `flags` = excluded.`flags`"
        )
        try {
            statement.bindText(1, group.id.toString())
            statement.bindText(2, group.name)
            group.avatarUrl?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
            statement.bindText(4, group.type.name)
            group.background?.let { statement.bindText(5, Json.Default.encodeToString(GroupRole.serializer(), it)) } ?: statement.bindNull(5)
            statement.bindLong(6, group.creationTimestampMs)
            statement.bindLong(7, group.updateTimestampMs)
            group.utcOffsetMs?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
            statement.bindLong(9, if (group.isDeleted) 1L else 0L)
            statement.bindText(10, StringMapCodec.serialize(group.flags.mapValues { it.value.toString() }))
            statement.step()
        } finally {
            statement.close()
        }
        Unit
    }

    override suspend fun deleteGroupById(id: String) = performSuspending(database, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare("DELETE FROM `groups` WHERE `id` = ?")
        try {
            statement.bindText(1, id)
            statement.step()
        } finally {
            statement.close()
        }
        Unit
    }
}

interface ParticipantDao

class ParticipantDao_Impl(val database: RoomDatabase) : ParticipantDao

interface MessageDao

class MessageDao_Impl(val database: RoomDatabase) : MessageDao

interface SchoolDao

class SchoolDao_Impl(val database: RoomDatabase) : SchoolDao

interface StickerDao

class StickerDao_Impl(val database: RoomDatabase) : StickerDao

/** The `users` table; UserDaoImpl is its implementation. */
interface UserDao {
    suspend fun insertUser(user: LocalUser)

    fun observeUser(id: String): Flow<LocalUser?>

    suspend fun deleteUsers(ids: List<String>)

    suspend fun deleteUser(id: String)

    suspend fun insertUsers(users: List<UserEntity>)

    fun observeUsers(ids: List<String>): Flow<List<LocalUser>>

    suspend fun updateMinimalUser(profile: LocalProfile)
}

/** The users DAO under the name the object graph gives it (provideDatabaseTree). */
typealias DatabaseTree = UserDao

/** The reply DAO is ItemStorage, which GroupReplyDao implements. */
typealias ReplyDao = ItemStorage

/** Group media, their replies and reactions; GroupMediaDaoImpl is its implementation. */
interface MediaDao {
    /** The database the media queries run on (performSuspending). */
    val db: RoomDatabase

    suspend fun deleteMedia(id: String, groupId: String)

    suspend fun upsertReply(reply: ReplyEntity)

    suspend fun upsertMedia(list: List<LocalGroupMedia>)

    suspend fun insertReaction(reaction: MediaReactionEntity)

    suspend fun upsertReaction(reaction: MediaReactionEntity)
}

/** The name the media DAO's implementation and readers give it. */
typealias GroupMediaDao = MediaDao

/** The `suggested_contact` table; SuggestionRepository runs its statements on [database]. */
interface ContactDao {
    val database: RoomDatabase
}

class ContactDao_Impl(override val database: RoomDatabase) : ContactDao

/** The `friends` table (LocalAccountFriend rows); FriendDao_Impl is its implementation. */
interface FriendDao {
    /** Friend rows by user id, in friend_index order, leaving out users marked deleted. */
    fun observeStates(): Flow<Map<UserId, LocalAccountFriend>>

    /** Inserts each row, or updates it where its user_id is already stored. */
    suspend fun insert(friends: List<LocalAccountFriend>)

    /** Replaces the whole table with friends, in one transaction. */
    suspend fun replaceAll(friends: List<LocalAccountFriend>)

    suspend fun deleteIds(ids: List<String>)
}

interface GroupInfoDao

class GroupInfoDao_Impl(val database: RoomDatabase) : GroupInfoDao

interface StatusDao

class StatusDao_Impl(val database: RoomDatabase) : StatusDao

interface GroupRecapDao

interface CacheDao

class CacheDao_Impl(val database: RoomDatabase) : CacheDao

/** The publish queue (`to_publish`, LocalToPublish rows) that RemotePublisher is handed. */
interface PublishQueueDao

class PublishQueueDao_Impl(val database: RoomDatabase) : PublishQueueDao
