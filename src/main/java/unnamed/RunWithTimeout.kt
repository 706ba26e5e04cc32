package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Room's DBUtil helpers under the name the project's DAO code calls them by: perform runs a block on
 * a connection (read-only or not, in a transaction or not), performInTransaction runs a suspending
 * block in one transaction.
 */
object RunWithTimeout {
    @JvmStatic
    suspend fun <R> perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> performInTransaction(db: RoomDatabase, block: suspend () -> R): R =
        performInTransactionSuspending(db, block)
}
