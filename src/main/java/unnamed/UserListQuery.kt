/*
 * Reads the user rows for one userId from a SQLite connection into LocalUser objects. Every column
 * index is resolved by name before the first step, and then each row is converted field by field.
 * Nullable columns are checked with isNull before reading, friend_state text goes through
 * UserFriendDaoImpl.fromValue, and feature_flags text is parsed by StringMapCodec. The prepared
 * statement belongs to this call and is closed in finally, whether the loop returns or throws.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.ArrayList

/**
 * Runs the query with userId bound to its first parameter and maps every row, in cursor order, to
 * a LocalUser.
 */
class UserListQuery(private val `sql`: String, private val userId: String, private val
    `owner`: UserFriendDaoImpl) : (SQLiteConnection) -> List<LocalUser> {
    override fun invoke(connection: SQLiteConnection): List<LocalUser> {
        val _stmt: SQLiteStatement = connection.prepare(sql)
        try {
            // SQLite parameter indexes start at 1, so this binds userId to the first placeholder
            // in sql.
            _stmt.bindText(1, userId)
            // Resolving every index by name once, ahead of the row loop, ties the mapping to
            // column names rather than to their positions in sql, and avoids repeating the lookup
            // per row.
            val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUsername: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "username")
            val _columnIndexOfPhoneNumber: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "phone_number")
            val _columnIndexOfFirstName: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "first_name")
            val _columnIndexOfLastName: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "last_name")
            val _columnIndexOfAvatarUrl: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "avatar_url")
            val _columnIndexOfFriendsCount: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "friends_count")
            val _columnIndexOfFriendRequestCount: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "friend_request_count")
            val _columnIndexOfFriendState: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "friend_state")
            val _columnIndexOfPlatform: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "platform")
            val _columnIndexOfAppVersion: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "app_version")
            val _columnIndexOfLocale: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "locale")
            val _columnIndexOfUtcOffsetMs: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "utc_offset_ms")
            val _columnIndexOfFeatureFlags: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "feature_flags")
            val _columnIndexOfFcmToken: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "fcm_token")
            val _columnIndexOfLastActiveTimestampMs: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "last_active_timestamp_ms")
            val _columnIndexOfUpdateTimestampMs: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "update_timestamp_ms")
            val _result: MutableList<LocalUser> = ArrayList<LocalUser>()
            // step returns false once rows run out, so a query matching nothing returns an empty
            // list rather than null.
            while (_stmt.step()) {
                val _item: LocalUser
                val _tmpId: String
                // id is read without an isNull check because LocalUser takes a non-null String
                // here.
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpUsername: String?
                if (_stmt.isNull(_columnIndexOfUsername)) {
                    _tmpUsername = null
                } else {
                    _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                }
                val _tmpPhoneNumber: String?
                if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null
                } else {
                    _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                }
                val _tmpFirstName: String?
                if (_stmt.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null
                } else {
                    _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                }
                val _tmpLastName: String?
                if (_stmt.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null
                } else {
                    _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                }
                val _tmpAvatarUrl: String?
                if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
                    _tmpAvatarUrl = null
                } else {
                    _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
                }
                val _tmpFriendsCount: Int?
                if (_stmt.isNull(_columnIndexOfFriendsCount)) {
                    _tmpFriendsCount = null
                } else {
                    // SQLite integers arrive as Long and are narrowed with toInt, which keeps the
                    // low 32 bits; for example, 2147483648 becomes -2147483648.
                    _tmpFriendsCount = _stmt.getLong(_columnIndexOfFriendsCount).toInt()
                }
                val _tmpFriendRequestCount: Int?
                if (_stmt.isNull(_columnIndexOfFriendRequestCount)) {
                    _tmpFriendRequestCount = null
                } else {
                    _tmpFriendRequestCount = _stmt.getLong(_columnIndexOfFriendRequestCount).toInt()
                }
                val _tmpFriendState: FriendState
                val _tmp: String
                // friend_state is read without an isNull check because its text must always map
                // through fromValue to a non-null FriendState.
                _tmp = _stmt.getText(_columnIndexOfFriendState)
                _tmpFriendState = UserFriendDaoImpl.fromValue(_tmp)
                val _tmpPlatform: String?
                if (_stmt.isNull(_columnIndexOfPlatform)) {
                    _tmpPlatform = null
                } else {
                    _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
                }
                val _tmpAppVersion: String?
                if (_stmt.isNull(_columnIndexOfAppVersion)) {
                    _tmpAppVersion = null
                } else {
                    _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                }
                val _tmpLocale: String?
                if (_stmt.isNull(_columnIndexOfLocale)) {
                    _tmpLocale = null
                } else {
                    _tmpLocale = _stmt.getText(_columnIndexOfLocale)
                }
                val _tmpUtcOffsetMs: Long?
                if (_stmt.isNull(_columnIndexOfUtcOffsetMs)) {
                    _tmpUtcOffsetMs = null
                } else {
                    _tmpUtcOffsetMs = _stmt.getLong(_columnIndexOfUtcOffsetMs)
                }
                val _tmpFeatureFlags: Map<String, String>?
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfFeatureFlags)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfFeatureFlags)
                }
                // Parsing happens only for non-null text, so a NULL feature_flags column gives a
                // null map, not an empty one.
                _tmpFeatureFlags = _tmp_1?.let { StringMapCodec.parse(it) }
                val _tmpFcmToken: String?
                if (_stmt.isNull(_columnIndexOfFcmToken)) {
                    _tmpFcmToken = null
                } else {
                    _tmpFcmToken = _stmt.getText(_columnIndexOfFcmToken)
                }
                val _tmpLastActiveTimestampMs: Long
                // last_active_timestamp_ms is read straight as Long with no isNull check, because
                // the field it fills is non-null.
                _tmpLastActiveTimestampMs = _stmt.getLong(_columnIndexOfLastActiveTimestampMs)
                val _tmpUpdateTimestampMs: Long?
                if (_stmt.isNull(_columnIndexOfUpdateTimestampMs)) {
                    _tmpUpdateTimestampMs = null
                } else {
                    _tmpUpdateTimestampMs = _stmt.getLong(_columnIndexOfUpdateTimestampMs)
                }
                // Arguments are positional and must match LocalUser's parameter order, so
                // reordering either side without the other silently swaps fields of the same type.
                _item =
                        LocalUser(_tmpId,_tmpUsername,_tmpPhoneNumber,_tmpFirstName,_tmpLastName,_tmpAvatarUrl,_tmpFriendsCount,_tmpFriendRequestCount,_tmpFriendState,_tmpPlatform,_tmpAppVersion,_tmpLocale,_tmpUtcOffsetMs,_tmpFeatureFlags,_tmpFcmToken,_tmpLastActiveTimestampMs,_tmpUpdateTimestampMs)
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs after the return as well as after any exception from getText, fromValue or
            // parse, so the statement is released on every path.
            _stmt.close()
        }
    }
}
