/*
 * Executes the SQL statement once on the supplied connection, binding the stored text to its first
 * placeholder.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class StatementExecutor(private val sql: String, private val argument: String) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val arg = argument
        val preparedStatement = connection.prepare(sql)
        try {
            preparedStatement.bindText(1, arg)
            preparedStatement.step()
        } finally {
            // Runs even if binding or stepping throws.
            preparedStatement.close()
        }
    }
}
