package unnamed

import androidx.sqlite.SQLiteConnection

internal class ProfileInsertion(
    private val userDao: UserDaoImpl,
    private val profile: LocalProfile,
) : (SQLiteConnection) -> Unit {
    /**
     * Upserts the profile (its ten users columns) on whichever connection the caller supplies.
     */
    override fun invoke(_connection: SQLiteConnection) {
        userDao.__upsertAdapterOfLocalProfile.upsert(_connection, profile)
    }
}
