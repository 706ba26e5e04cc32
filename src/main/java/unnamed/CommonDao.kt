/*
 * Implements SyncDao over a Room database: each clear runs one DELETE as a write, hasUser runs a
 * read-only lookup, and clear wraps the interface's own clear in one transaction.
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

    override suspend fun hasUser(id: String): Boolean =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT 1 FROM users WHERE id = ?").use {
                it.bindText(1, id)
                // step returns true only when the query yields a row, so an unknown id gives
                // false.
                it.step()
            }
        }

    override suspend fun clear() {
        performInTransactionSuspending(__db) {
            super.clear()
        }
    }

    companion object
}
