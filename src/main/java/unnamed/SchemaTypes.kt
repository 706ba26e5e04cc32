package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.TableInfo
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import kotlinx.coroutines.flow.Flow

/**
 * A column as SchemaHelper lists it: key position first, then Room's created-from marker, name,
 * type affinity, default value and not-null flag.
 */
fun ColumnSchema(
    primaryKeyPosition: Int,
    createdFrom: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
): TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

/** Reads a table's columns, foreign keys and indices as the database holds them. */
object SchemaReader {
    @JvmStatic
    fun readTable(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)
}

object SqlHelper {
    /** Runs one statement that returns no rows. */
    @JvmStatic
    fun execSql(connection: SQLiteConnection, sql: String) {
        connection.execSQL(sql)
    }
}

/** Room's column lookups under the names the DAOs call them by. */
object CursorUtil {
    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int = androidx.room.util.getColumnIndexOrThrow(stmt, name)
    fun getColumnIndex(stmt: SQLiteStatement, name: String): Int = androidx.room.util.getColumnIndex(stmt, name)
    fun columnIndex(stmt: SQLiteStatement, name: String): Int = androidx.room.util.getColumnIndex(stmt, name)
}

fun SQLiteStatement.getColumnIndex(name: String): Int = androidx.room.util.getColumnIndex(this, name)

/** Room's connection and transaction runners under the names the DAOs call them by. */
object TransactionUtil {
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
    suspend fun <R> performInTransaction(db: RoomDatabase, block: suspend () -> R): R = performInTransactionSuspending(db, block)
}

object FlowUtil {
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        androidx.room.coroutines.createFlow(db, inTransaction, tableNames, block)
}

object PlaceholderUtil {
    fun appendPlaceholders(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
}
