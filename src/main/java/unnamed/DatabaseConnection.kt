/*
 * Lets the insert adapters prepare and run statements without naming Room's driver types:
 * SqliteConnectionView wraps a SQLiteConnection, and each statement it prepares comes back wrapped
 * in SqliteStatementView, which passes every call straight to the driver statement.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The connection the insert adapters prepare their statements on (EntityInserter.insert/insertAll):
 * Room's SQLiteConnection seen through the project's SqliteStatement.
 */
interface DatabaseConnection {
    fun prepareStatement(sql: String): SqliteStatement
}

/** Room's driver connection as a DatabaseConnection. */
class SqliteConnectionView(val connection: SQLiteConnection) : DatabaseConnection {
    /**
     * Each call prepares a new driver statement; whoever receives the view owns it and must close
     * it.
     */
    override fun prepareStatement(sql: String): SqliteStatement = SqliteStatementView(connection.prepare(sql))
}

/** Room's driver statement as the project's SqliteStatement. */
class SqliteStatementView(val statement: SQLiteStatement) : SqliteStatement {
    /**
     * Bind indices start at 1, while the column getters below start at 0, as in the driver.
     */
    override fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = statement.bindDouble(index, value)

    override fun bindText(index: Int, value: String) = statement.bindText(index, value)

    override fun bindNull(index: Int) = statement.bindNull(index)

    override fun getColumnCount(): Int = statement.getColumnCount()

    override fun getColumnName(index: Int): String = statement.getColumnName(index)

    override fun getLong(index: Int): Long = statement.getLong(index)

    override fun getText(index: Int): String = statement.getText(index)

    override fun getDouble(index: Int): Double = statement.getDouble(index)

    override fun isNull(index: Int): Boolean = statement.isNull(index)

    /**
     * True while a result row is available for the getters to read.
     */
    override fun step(): Boolean = statement.step()

    override fun reset() = statement.reset()

    override fun close() = statement.close()
}
