package unnamed

/**
 * Clears the locally stored users and groups; CommonDao implements it over AppDatabase. Rows of
 * the other tables that hang off a user or group go with it through their foreign keys.
 */
interface SyncDao {
    suspend fun clearUsers()

    suspend fun clearGroups()

    /** Whether the users table holds the user [id]. */
    suspend fun hasUser(id: String): Boolean

    /** Users first, then groups. */
    suspend fun clear() {
        clearUsers()
        clearGroups()
    }
}
