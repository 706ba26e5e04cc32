package unnamed

import androidx.room.RoomDatabase

class CommonDao(
    private val __db: RoomDatabase,
) : CommonDaoContract {

    override suspend fun clearUsers() {
        __db.performSuspending(false, true, SqlStatement(
            "DELETE FROM users"
        ))
    }

    override suspend fun clearGroups() {
        __db.performSuspending(false, true, SqlStatementRunner(
            "DELETE FROM groups"
        ))
    }

    /**
     * The inherited clear runs inside one transaction, so its deletions commit together or not at
     * all.
     */
    override suspend fun clear() {
        __db.performInTransaction {
            super.clear()
        }
    }

    companion object
}
