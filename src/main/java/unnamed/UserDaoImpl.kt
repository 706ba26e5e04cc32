/*
 * Implements UserDao on a Room database, with every statement aimed at the single `users` table.
 * Three upsert adapters each pair an INSERT with an UPDATE, one each for LocalUser (17 columns),
 * LocalProfile (10) and UserEntity (8). Writing one of the narrower types therefore touches only
 * that type's columns. Write methods run through performSuspending helpers, most of them with an
 * action object that also receives this DAO. Observe methods pass their SQL and `users` as the
 * table list to FlowUtil.createFlow. The companion converts FriendState to and from the text
 * stored in friend_state, and __converters turns feature_flags into text.
 */
package unnamed

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE", "LocalVariableName", "LocalVariableName",
        "LocalVariableName", "RemoveRedundantQualifierName")
/**
 * Every method hands this database handle unchanged to the transaction or flow helper it calls.
 */
internal class UserDaoImpl(
    val `__db`: RoomDatabase,
) : UserDao {
    /**
     * Only feature_flags goes through this codec, in both LocalUser binders. A null map never
     * reaches serialize.
     */
    val __converters: StringMapCodec = StringMapCodec

    /**
     * Upsert for the full LocalUser row. Room's EntityUpsertAdapter runs the INSERT first and, if
     * it fails on a primary-key or unique conflict, runs the UPDATE from the second adapter with
     * the same entity.
     */
    val __upsertAdapterOfLocalUser: androidx.room.EntityUpsertAdapter<LocalUser> =
            androidx.room.EntityUpsertAdapter<LocalUser>(object : androidx.room.EntityInsertAdapter<LocalUser>() {
        // The column order here fixes the bind indexes below: id is 1 and update_timestamp_ms is
        // 17. Adding or reordering a column means renumbering every bind call in both LocalUser
        // binders.
        protected override fun createQuery(): String =
                "INSERT INTO `users` (`id`,`username`,`phone_number`,`first_name`,`last_name`,`avatar_url`,`friends_count`,`friend_request_count`,`friend_state`,`platform`,`app_version`,`locale`,`utc_offset_ms`,`feature_flags`,`fcm_token`,`last_active_timestamp_ms`,`update_timestamp_ms`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Each nullable property is read once into a local and then bound either as NULL or as its
        // value. Int counts are widened with toLong because they go through bindLong.
        protected override fun bind(statement: SQLiteStatement, entity: LocalUser) {
            statement.bindText(1, entity.id)
            val _tmpUsername: String? = entity.username
            if (_tmpUsername == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpUsername)
            }
            val _tmpPhoneNumber: String? = entity.phoneNumber
            if (_tmpPhoneNumber == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpPhoneNumber)
            }
            val _tmpFirstName: String? = entity.firstName
            if (_tmpFirstName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpFirstName)
            }
            val _tmpLastName: String? = entity.lastName
            if (_tmpLastName == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpLastName)
            }
            val _tmpAvatarUrl: String? = entity.avatarUrl
            if (_tmpAvatarUrl == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpAvatarUrl)
            }
            val _tmpFriendsCount: Int? = entity.friendsCount
            if (_tmpFriendsCount == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, _tmpFriendsCount.toLong())
            }
            val _tmpFriendRequestCount: Int? = entity.friendRequestCount
            if (_tmpFriendRequestCount == null) {
                statement.bindNull(8)
            } else {
                statement.bindLong(8, _tmpFriendRequestCount.toLong())
            }
            // friend_state has no null branch and is always written as the enum's name text, e.g.
            // FriendState.REQUEST_SENT is stored as "REQUEST_SENT".
            statement.bindText(9, friendStateToString(this@UserDaoImpl, entity.friendState))
            val _tmpPlatform: String? = entity.platform
            if (_tmpPlatform == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpPlatform)
            }
            val _tmpAppVersion: String? = entity.appVersion
            if (_tmpAppVersion == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpAppVersion)
            }
            val _tmpLocale: String? = entity.locale
            if (_tmpLocale == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmpLocale)
            }
            val _tmpUtcOffsetMs: Long? = entity.utcOffsetMs
            if (_tmpUtcOffsetMs == null) {
                statement.bindNull(13)
            } else {
                statement.bindLong(13, _tmpUtcOffsetMs)
            }
            // feature_flags is one text column. A null map stays NULL, and any non-null map,
            // including an empty one, is serialized by StringMapCodec.
            val _tmp: Map<String, String>? = entity.featureFlags
            val _tmp_1: String? = if (_tmp == null) null else __converters.serialize(_tmp)
            if (_tmp_1 == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmp_1)
            }
            val _tmpFcmToken: String? = entity.fcmToken
            if (_tmpFcmToken == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpFcmToken)
            }
            // lastActiveTimestampMs is bound directly with no null check, unlike
            // update_timestamp_ms at index 17.
            statement.bindLong(16, entity.lastActiveTimestampMs)
            val _tmpUpdateTimestampMs: Long? = entity.updateTimestampMs
            if (_tmpUpdateTimestampMs == null) {
                statement.bindNull(17)
            } else {
                statement.bindLong(17, _tmpUpdateTimestampMs)
            }
        }
    }, object : androidx.room.EntityDeleteOrUpdateAdapter<LocalUser>() {
        // The UPDATE sets all 17 columns, id included, and matches on id through an eighteenth
        // placeholder. Both receive the same entity.id, so the primary key itself never changes on
        // this path.
        protected override fun createQuery(): String =
                "UPDATE `users` SET `id` = ?,`username` = ?,`phone_number` = ?,`first_name` = ?,`last_name` = ?,`avatar_url` = ?,`friends_count` = ?,`friend_request_count` = ?,`friend_state` = ?,`platform` = ?,`app_version` = ?,`locale` = ?,`utc_offset_ms` = ?,`feature_flags` = ?,`fcm_token` = ?,`last_active_timestamp_ms` = ?,`update_timestamp_ms` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: LocalUser) {
            statement.bindText(1, entity.id)
            val _tmpUsername: String? = entity.username
            if (_tmpUsername == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpUsername)
            }
            val _tmpPhoneNumber: String? = entity.phoneNumber
            if (_tmpPhoneNumber == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpPhoneNumber)
            }
            val _tmpFirstName: String? = entity.firstName
            if (_tmpFirstName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpFirstName)
            }
            val _tmpLastName: String? = entity.lastName
            if (_tmpLastName == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpLastName)
            }
            val _tmpAvatarUrl: String? = entity.avatarUrl
            if (_tmpAvatarUrl == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpAvatarUrl)
            }
            val _tmpFriendsCount: Int? = entity.friendsCount
            if (_tmpFriendsCount == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, _tmpFriendsCount.toLong())
            }
            val _tmpFriendRequestCount: Int? = entity.friendRequestCount
            if (_tmpFriendRequestCount == null) {
                statement.bindNull(8)
            } else {
                statement.bindLong(8, _tmpFriendRequestCount.toLong())
            }
            statement.bindText(9, friendStateToString(this@UserDaoImpl, entity.friendState))
            val _tmpPlatform: String? = entity.platform
            if (_tmpPlatform == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpPlatform)
            }
            val _tmpAppVersion: String? = entity.appVersion
            if (_tmpAppVersion == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpAppVersion)
            }
            val _tmpLocale: String? = entity.locale
            if (_tmpLocale == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmpLocale)
            }
            val _tmpUtcOffsetMs: Long? = entity.utcOffsetMs
            if (_tmpUtcOffsetMs == null) {
                statement.bindNull(13)
            } else {
                statement.bindLong(13, _tmpUtcOffsetMs)
            }
            val _tmp: Map<String, String>? = entity.featureFlags
            val _tmp_1: String? = if (_tmp == null) null else __converters.serialize(_tmp)
            if (_tmp_1 == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmp_1)
            }
            val _tmpFcmToken: String? = entity.fcmToken
            if (_tmpFcmToken == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpFcmToken)
            }
            statement.bindLong(16, entity.lastActiveTimestampMs)
            val _tmpUpdateTimestampMs: Long? = entity.updateTimestampMs
            if (_tmpUpdateTimestampMs == null) {
                statement.bindNull(17)
            } else {
                statement.bindLong(17, _tmpUpdateTimestampMs)
            }
            // Index 18 is the WHERE id placeholder, one past the 17 SET values. Left unbound it
            // would be NULL, and id = NULL matches no row.
            statement.bindText(18, entity.id)
        }
    })

    /**
     * Upsert for LocalProfile, which writes only 10 of the users columns. On the UPDATE path,
     * friend_request_count, platform, app_version, locale, utc_offset_ms, feature_flags and
     * fcm_token keep their stored values. On the INSERT path, those columns get whatever the table
     * defines for absent columns.
     */
    val __upsertAdapterOfLocalProfile: androidx.room.EntityUpsertAdapter<LocalProfile> =
            androidx.room.EntityUpsertAdapter<LocalProfile>(object :
            androidx.room.EntityInsertAdapter<LocalProfile>() {
        protected override fun createQuery(): String =
                "INSERT INTO `users` (`id`,`username`,`phone_number`,`first_name`,`last_name`,`avatar_url`,`friends_count`,`friend_state`,`last_active_timestamp_ms`,`update_timestamp_ms`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: LocalProfile) {
            // profileId fills the id column, so a LocalProfile and a LocalUser with equal ids
            // resolve to the same row.
            statement.bindText(1, entity.profileId)
            val _tmpUsername: String? = entity.username
            if (_tmpUsername == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpUsername)
            }
            val _tmpPhoneNumber: String? = entity.phoneNumber
            if (_tmpPhoneNumber == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpPhoneNumber)
            }
            val _tmpFirstName: String? = entity.firstName
            if (_tmpFirstName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpFirstName)
            }
            val _tmpLastName: String? = entity.lastName
            if (_tmpLastName == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpLastName)
            }
            val _tmpAvatarUrl: String? = entity.avatarUrl
            if (_tmpAvatarUrl == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpAvatarUrl)
            }
            // Unlike in the LocalUser binders, friendsCount and both timestamps are bound here
            // without null checks.
            statement.bindLong(7, entity.friendsCount.toLong())
            statement.bindText(8, friendStateToString(this@UserDaoImpl, entity.friendState))
            statement.bindLong(9, entity.lastActiveTimestampMs)
            statement.bindLong(10, entity.updateTimestampMs)
        }
    }, object : androidx.room.EntityDeleteOrUpdateAdapter<LocalProfile>() {
        protected override fun createQuery(): String =
                "UPDATE `users` SET `id` = ?,`username` = ?,`phone_number` = ?,`first_name` = ?,`last_name` = ?,`avatar_url` = ?,`friends_count` = ?,`friend_state` = ?,`last_active_timestamp_ms` = ?,`update_timestamp_ms` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: LocalProfile) {
            statement.bindText(1, entity.profileId)
            val _tmpUsername: String? = entity.username
            if (_tmpUsername == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpUsername)
            }
            val _tmpPhoneNumber: String? = entity.phoneNumber
            if (_tmpPhoneNumber == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpPhoneNumber)
            }
            val _tmpFirstName: String? = entity.firstName
            if (_tmpFirstName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpFirstName)
            }
            val _tmpLastName: String? = entity.lastName
            if (_tmpLastName == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpLastName)
            }
            val _tmpAvatarUrl: String? = entity.avatarUrl
            if (_tmpAvatarUrl == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpAvatarUrl)
            }
            statement.bindLong(7, entity.friendsCount.toLong())
            statement.bindText(8, friendStateToString(this@UserDaoImpl, entity.friendState))
            statement.bindLong(9, entity.lastActiveTimestampMs)
            statement.bindLong(10, entity.updateTimestampMs)
            // The eleventh placeholder is the WHERE id, again taken from profileId, after the ten
            // SET values.
            statement.bindText(11, entity.profileId)
        }
    })

    /**
     * Upsert for UserEntity, the narrowest of the three at 8 columns. It has no friends_count,
     * friend_request_count or update_timestamp_ms, so upserting a UserEntity over an existing row
     * leaves those and the other unlisted columns as stored.
     */
    val __upsertAdapterOfUserEntity: androidx.room.EntityUpsertAdapter<UserEntity> =
            androidx.room.EntityUpsertAdapter<UserEntity>(object : androidx.room.EntityInsertAdapter<UserEntity>() {
        protected override fun createQuery(): String =
                "INSERT INTO `users` (`id`,`username`,`phone_number`,`first_name`,`last_name`,`avatar_url`,`friend_state`,`last_active_timestamp_ms`) VALUES (?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
            statement.bindText(1, entity.id)
            val _tmpUsername: String? = entity.username
            if (_tmpUsername == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpUsername)
            }
            val _tmpPhoneNumber: String? = entity.phoneNumber
            if (_tmpPhoneNumber == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpPhoneNumber)
            }
            val _tmpFirstName: String? = entity.firstName
            if (_tmpFirstName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpFirstName)
            }
            val _tmpLastName: String? = entity.lastName
            if (_tmpLastName == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpLastName)
            }
            val _tmpAvatarUrl: String? = entity.avatarUrl
            if (_tmpAvatarUrl == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpAvatarUrl)
            }
            statement.bindText(7, friendStateToString(this@UserDaoImpl, entity.friendState))
            statement.bindLong(8, entity.lastActiveTimestampMs)
        }
    }, object : androidx.room.EntityDeleteOrUpdateAdapter<UserEntity>() {
        protected override fun createQuery(): String =
                "UPDATE `users` SET `id` = ?,`username` = ?,`phone_number` = ?,`first_name` = ?,`last_name` = ?,`avatar_url` = ?,`friend_state` = ?,`last_active_timestamp_ms` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
            statement.bindText(1, entity.id)
            val _tmpUsername: String? = entity.username
            if (_tmpUsername == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpUsername)
            }
            val _tmpPhoneNumber: String? = entity.phoneNumber
            if (_tmpPhoneNumber == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpPhoneNumber)
            }
            val _tmpFirstName: String? = entity.firstName
            if (_tmpFirstName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpFirstName)
            }
            val _tmpLastName: String? = entity.lastName
            if (_tmpLastName == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpLastName)
            }
            val _tmpAvatarUrl: String? = entity.avatarUrl
            if (_tmpAvatarUrl == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpAvatarUrl)
            }
            statement.bindText(7, friendStateToString(this@UserDaoImpl, entity.friendState))
            statement.bindLong(8, entity.lastActiveTimestampMs)
            // The ninth placeholder is the WHERE id, after the eight SET values.
            statement.bindText(9, entity.id)
        }
    })

    /**
     * Hands the user and this DAO to InsertUserAction through TransactionUtil.performSuspending.
     * The false and true flags are the same ones every write method in this class passes.
     */
    public override suspend fun insertUser(user: LocalUser) {
        TransactionUtil.performSuspending(`__db`, false, true, InsertUserAction(this, user))
    }

    /**
     * Single-row lookup by primary key. UserProfileQuery receives the SQL, the id and this DAO,
     * and the Flow's element type is nullable, so an id with no row can be emitted as null.
     */
    public override fun observeUser(id: String): Flow<LocalUser?> {
        val _sql: String = "SELECT * FROM users WHERE id = ?"
        return FlowUtil.createFlow(`__db`, false, arrayOf("users"), UserProfileQuery(_sql, id, this))
    }

    /**
     * No SQL is built here; the whole id list is handed to DeleteUsersAction in one call.
     */
    public override suspend fun deleteUsers(ids: List<@kotlin.jvm.JvmSuppressWildcards String>) {
        TransactionUtil.performSuspending(`__db`, false, true, DeleteUsersAction(this, ids))
    }

    /**
     * Deletes by primary key. An id with no matching row leaves the table unchanged, because the
     * WHERE clause matches nothing.
     */
    public override suspend fun deleteUser(id: String) {
        TransactionUtil.performSuspending(`__db`, false, true,
                StatementExecutor("DELETE FROM users WHERE id = ?", id))
    }

    public override suspend fun insertUsers(users: List<@kotlin.jvm.JvmSuppressWildcards UserEntity>) {
        // Calls Room's imported performSuspending directly with isReadOnly false and inTransaction
        // true. ConnectionAction2's work for the whole list therefore runs inside one write
        // transaction.
        performSuspending(`__db`, false, true, ConnectionAction2(this, users))
    }

    public override fun observeUsers(ids: List<String>): Flow<List<LocalUser>> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM users WHERE id IN (")
        val _inputSize: Int = ids.size
        // appendPlaceholders writes one ? per id. For three ids the SQL becomes SELECT * FROM
        // users WHERE id IN (?,?,?), and for an empty list it ends in IN ().
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        // The placeholder count is fixed when this method runs, so the returned Flow is tied to
        // this list's size. Observing a different list needs a new observeUsers call.
        val _sql: String = _stringBuilder.toString()
        return FlowUtil.createFlow(`__db`, false, arrayOf("users"), UserRowMapper(_sql, ids, this))
    }

    public override suspend fun updateMinimalUser(profile: LocalProfile) {
        // Runs ProfileInsertion with this DAO and the profile as one write transaction, using the
        // same flags as insertUsers.
        performSuspending(`__db`, false, true, ProfileInsertion(this, profile))
    }

    companion object {
        /**
         * The `when` is exhaustive over FriendState, so a new constant fails to compile until it
         * is mapped here and in toFriendState.
         */
        fun friendStateToString(`$this`: UserDaoImpl, friendState: FriendState): String {
            val _tmp: String = when (friendState) {
                FriendState.NONE -> "NONE"
                FriendState.REQUEST_SENT -> "REQUEST_SENT"
                FriendState.REQUEST_RECEIVED -> "REQUEST_RECEIVED"
                FriendState.FRIEND -> "FRIEND"
                FriendState.IDLE -> "IDLE"
            }
            return _tmp
        }

        /**
         * Inverse of friendStateToString. Matching is exact and case-sensitive, so "friend" or any
         * text outside the five names throws IllegalArgumentException with that value in the
         * message.
         */
        fun toFriendState(s: String): FriendState = when (s) {
            "REQUEST_RECEIVED" -> FriendState.REQUEST_RECEIVED
            "REQUEST_SENT" -> FriendState.REQUEST_SENT
            "IDLE" -> FriendState.IDLE
            "NONE" -> FriendState.NONE
            "FRIEND" -> FriendState.FRIEND
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + s)
        }
    }
}
