/*
 * Base for single-row inserts: subclasses supply the SQL and the binding, and insert prepares,
 * runs and closes the statement.
 */
package unnamed

abstract class InsertAdapter<T> {
    abstract fun getSql(): String

    abstract fun bind(statement: SQLiteStatement, value: T)

    fun insert(connection: Connection, value: T?) {
        // Null values are skipped, with no change notification.
        if (value == null) return
        val statement = connection.prepare(getSql())
        try {
            bind(statement, value)
            statement.step()
        } finally {
            statement.close()
        }
        ConnectionUtils.notifyChanged(connection)
    }
}
