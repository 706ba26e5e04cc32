package unnamed

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** The project's names for androidx.sqlite's connection and Room's schema description types. */
typealias DbConnection = SQLiteConnection

typealias TableSchema = TableInfo

typealias ForeignKeySchema = TableInfo.ForeignKey

typealias IndexSchema = TableInfo.Index

typealias ColumnSchema = TableInfo.Column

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
    fun readTable(connection: DbConnection, tableName: String): TableSchema = TableInfo.read(connection, tableName)
}

object SqlHelper {
    /** Runs one statement that returns no rows. */
    @JvmStatic
    fun execSql(connection: DbConnection, sql: String) {
        connection.execSQL(sql)
    }
}
