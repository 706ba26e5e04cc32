/*
 * Implements SyncDao over a Room database: each clear method runs a single DELETE on one table,
 * and clear runs the inherited clear logic inside one suspending transaction.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

class CommonDao(
    private val __db: RoomDatabase,
) : SyncDao {

    override suspend fun clearUsers() {
        performSuspending(__db, false, true, SqlStatementRunner(
            "DELETE FROM users"
        ))
    }

    override suspend fun clearGroups() {
        performSuspending(__db, false, true, SqlStatementRunner(
            "DELETE FROM groups"
        ))
    }

    override suspend fun clear() {
        // The transaction makes the inherited clear commit or roll back as one unit rather than as
        // separate statements.
        performInTransactionSuspending(__db) {
            super.clear()
        }
    }

    companion object
}
