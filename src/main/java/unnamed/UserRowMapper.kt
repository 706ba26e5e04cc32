/*
 * Runs one SQL query on a SQLiteConnection and turns every result row into a LocalUser. The
 * constructor holds the query text, its positional arguments and the UserDaoImpl whose converters
 * parse the feature-flags column. Invoke prepares the statement, binds the arguments and looks up
 * each column's index by name once. It then steps through the rows building users and closes the
 * statement in a finally block.
 */
package unnamed

import androidx.sqlite.SQLiteConnection


internal class UserRowMapper(
    val query: String,
    val args: List<String>,
    val repository: UserDaoImpl
) : (SQLiteConnection) -> List<LocalUser> {

    override fun invoke(conn: SQLiteConnection): List<LocalUser> {
        val statement = conn.prepare(query)
        try {
            // SQLite parameters are numbered from 1, so the first element of args fills the first
            // placeholder; every argument is bound as text.
            var index = 1
            for (arg in args) {
                statement.bindText(index++, arg)
            }
            // Indices are resolved by column name before stepping, so the mapping does not depend
            // on the order in which the query returns columns.
            val idIndex = statement.getColumnIndex("id")
            val usernameIndex = statement.getColumnIndex("username")
            val phoneNumberIndex = statement.getColumnIndex("phone_number")
            val firstNameIndex = statement.getColumnIndex("first_name")
            val lastNameIndex = statement.getColumnIndex("last_name")
            val avatarUrlIndex = statement.getColumnIndex("avatar_url")
            val friendsCountIndex = statement.getColumnIndex("friends_count")
            val friendRequestCountIndex = statement.getColumnIndex("friend_request_count")
            val friendStateIndex = statement.getColumnIndex("friend_state")
            val platformIndex = statement.getColumnIndex("platform")
            val appVersionIndex = statement.getColumnIndex("app_version")
            val localeIndex = statement.getColumnIndex("locale")
            val utcOffsetMillisecondsIndex = statement.getColumnIndex("utc_offset_ms")
            val featureFlagsIndex = statement.getColumnIndex("feature_flags")
            val fcmTokenIndex = statement.getColumnIndex("fcm_token")
            val lastActiveTimestampIndex = statement.getColumnIndex("last_active_timestamp_ms")
            val updateTimestampMsIndex = statement.getColumnIndex("update_timestamp_ms")
            val results = ArrayList<LocalUser>()
            // Each step that yields a row appends one user, so an empty result gives an empty
            // list. Nullable columns are tested with isNull before reading, but id, friend_state
            // and last_active_timestamp_ms are read without that test. Counts come back as Long
            // and are narrowed with toInt. The friend_state text goes through
            // UserDaoImpl.toFriendState, and the feature_flags text is parsed by the repository's
            // converters.
            while (statement.step()) results.add(
                LocalUser(
                    id = statement.getText(idIndex),
                    username = if (statement.isNull(usernameIndex)) null else statement.getText(usernameIndex),
                    phoneNumber = if (statement.isNull(phoneNumberIndex)) null else statement.getText(phoneNumberIndex),
                    firstName = if (statement.isNull(firstNameIndex)) null else statement.getText(firstNameIndex),
                    lastName = if (statement.isNull(lastNameIndex)) null else statement.getText(lastNameIndex),
                    avatarUrl = if (statement.isNull(avatarUrlIndex)) null else statement.getText(avatarUrlIndex),
                    friendsCount = if (statement.isNull(friendsCountIndex)) null else statement.getLong(friendsCountIndex).toInt(),
                    friendRequestCount = if (statement.isNull(friendRequestCountIndex)) null else statement.getLong(
                        friendRequestCountIndex
                    ).toInt(),
                    friendState = friendStateIndex.let { i -> statement.getText(i).let { UserDaoImpl.toFriendState(it) } },
                    platform = if (statement.isNull(platformIndex)) null else statement.getText(platformIndex),
                    appVersion = if (statement.isNull(appVersionIndex)) null else statement.getText(appVersionIndex),
                    locale = if (statement.isNull(localeIndex)) null else statement.getText(localeIndex),
                    utcOffsetMs = if (statement.isNull(utcOffsetMillisecondsIndex)) null else statement.getLong(
                        utcOffsetMillisecondsIndex
                    ),
                    featureFlags = if (statement.isNull(featureFlagsIndex)) null else statement.getText(featureFlagsIndex)
                        .let { value ->
                            repository.__converters.parse(value)
                        },
                    fcmToken = if (statement.isNull(fcmTokenIndex)) null else statement.getText(fcmTokenIndex),
                    lastActiveTimestampMs = statement.getLong(lastActiveTimestampIndex),
                    updateTimestampMs = if (statement.isNull(updateTimestampMsIndex)) null else statement.getLong(
                        updateTimestampMsIndex
                    ),
                )
            )
            return results
        } finally {
            // Runs after the return and after any exception from binding or reading, so the
            // prepared statement is closed on both paths.
            statement.close()
        }
    }
}
