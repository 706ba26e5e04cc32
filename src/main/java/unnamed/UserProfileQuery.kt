/*
 * Runs a SQL query for one user on a SQLite connection and maps its first result row into a
 * LocalUser, or returns null when no row comes back. The statement is prepared from the given SQL
 * and the user id is bound to its first parameter. Each column position is then looked up by name,
 * and a single step reads the row. Feature flags are parsed through the converter passed in, and
 * the statement is closed on every exit path.
 */
package unnamed

import androidx.sqlite.SQLiteConnection


/**
 * The sql text must take the user id as its first bound parameter and select columns with the
 * names looked up below.
 */
internal class UserProfileQuery(
    private val sql: String,
    private val userId: String,
    private val converter: UserDaoImpl
) : (SQLiteConnection) -> LocalUser? {
    override fun invoke(conn: SQLiteConnection): LocalUser? {
        val stmt = conn.prepare(sql)
        try {
            // SQLite parameter indexes start at 1, so this fills the first placeholder.
            stmt.bindText(1, userId)

            // Column positions are resolved by name rather than assumed, so the select list may
            // order its columns freely.
            val idIndex = CursorUtil.getColumnIndex(stmt, "id")
            val usernameIndex = CursorUtil.getColumnIndex(stmt, "username")
            val phoneNumberIndex = CursorUtil.getColumnIndex(stmt, "phone_number")
            val firstNameIndex = CursorUtil.getColumnIndex(stmt, "first_name")
            val lastNameIndex = CursorUtil.getColumnIndex(stmt, "last_name")
            val avatarUrlIndex = CursorUtil.getColumnIndex(stmt, "avatar_url")
            val friendsCountIndex = CursorUtil.getColumnIndex(stmt, "friends_count")
            val friendRequestCountIndex = CursorUtil.getColumnIndex(stmt, "friend_request_count")
            val friendStateIndex = CursorUtil.getColumnIndex(stmt, "friend_state")
            val platformIndex = CursorUtil.getColumnIndex(stmt, "platform")
            val appVersionIndex = CursorUtil.getColumnIndex(stmt, "app_version")
            val localeIndex = CursorUtil.getColumnIndex(stmt, "locale")
            val utcOffsetMsIndex = CursorUtil.getColumnIndex(stmt, "utc_offset_ms")
            val featureFlagsIndex = CursorUtil.getColumnIndex(stmt, "feature_flags")
            val fcmTokenIndex = CursorUtil.getColumnIndex(stmt, "fcm_token")
            val lastActiveTimestampMsIndex = CursorUtil.getColumnIndex(stmt, "last_active_timestamp_ms")
            val updateTimestampMsIndex = CursorUtil.getColumnIndex(stmt, "update_timestamp_ms")

            var _result: LocalUser? = null
            // Only one step is taken. With no matching row the result stays null, and any further
            // rows are never read.
            if (stmt.step()) {
                // The id, friend_state and last_active_timestamp_ms columns are read without a
                // null check, so the row is taken to hold values there. Every other column maps
                // SQL NULL to a null field.
                val _tmpId: String = stmt.getText(idIndex)
                val _tmpUsername: String? = if (stmt.isNull(usernameIndex)) null else stmt.getText(usernameIndex)
                val _tmpPhoneNumber: String? = if (stmt.isNull(phoneNumberIndex)) null else stmt.getText(phoneNumberIndex)
                val _tmpFirstName: String? = if (stmt.isNull(firstNameIndex)) null else stmt.getText(firstNameIndex)
                val _tmpLastName: String? = if (stmt.isNull(lastNameIndex)) null else stmt.getText(lastNameIndex)
                val _tmpAvatarUrl: String? = if (stmt.isNull(avatarUrlIndex)) null else stmt.getText(avatarUrlIndex)
                // Counts are stored as integers and narrowed with toInt, so a stored 42 comes back
                // as 42.
                val _tmpFriendsCount: Int? = if (stmt.isNull(friendsCountIndex)) null else stmt.getLong(friendsCountIndex).toInt()
                val _tmpFriendRequestCount: Int? = if (stmt.isNull(friendRequestCountIndex)) null else stmt.getLong(friendRequestCountIndex).toInt()
                val _tmpFriendState: FriendState = UserDaoImpl.toFriendState(stmt.getText(friendStateIndex))
                val _tmpPlatform: String? = if (stmt.isNull(platformIndex)) null else stmt.getText(platformIndex)
                val _tmpAppVersion: String? = if (stmt.isNull(appVersionIndex)) null else stmt.getText(appVersionIndex)
                val _tmpLocale: String? = if (stmt.isNull(localeIndex)) null else stmt.getText(localeIndex)
                val _tmpUtcOffsetMs: Long? = if (stmt.isNull(utcOffsetMsIndex)) null else stmt.getLong(utcOffsetMsIndex)
                // The feature_flags text is handed to the converter's parser only when present,
                // yielding a string-to-string map.
                val _tmpFeatureFlags: Map<String,String>? = if (stmt.isNull(featureFlagsIndex)) null else {
                    converter.__converters.parse(stmt.getText(featureFlagsIndex))
                }
                val _tmpFcmToken: String? = if (stmt.isNull(fcmTokenIndex)) null else stmt.getText(fcmTokenIndex)
                val _tmpLastActiveTimestampMs: Long = stmt.getLong(lastActiveTimestampMsIndex)
                val _tmpUpdateTimestampMs: Long? = if (stmt.isNull(updateTimestampMsIndex)) null else stmt.getLong(updateTimestampMsIndex)
                _result = LocalUser(
                    id = _tmpId,
                    username = _tmpUsername,
                    phoneNumber = _tmpPhoneNumber,
                    firstName = _tmpFirstName,
                    lastName = _tmpLastName,
                    avatarUrl = _tmpAvatarUrl,
                    friendsCount = _tmpFriendsCount,
                    friendRequestCount = _tmpFriendRequestCount,
                    friendState = _tmpFriendState,
                    platform = _tmpPlatform,
                    appVersion = _tmpAppVersion,
                    locale = _tmpLocale,
                    utcOffsetMs = _tmpUtcOffsetMs,
                    featureFlags = _tmpFeatureFlags,
                    fcmToken = _tmpFcmToken,
                    lastActiveTimestampMs = _tmpLastActiveTimestampMs,
                    updateTimestampMs = _tmpUpdateTimestampMs
                )
            }
            return _result
        } finally {
            // Closing in finally releases the statement even when binding, reading or parsing
            // throws.
            stmt.close()
        }
    }
}
