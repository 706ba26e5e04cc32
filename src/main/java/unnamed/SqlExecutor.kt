/*
 * Returns a callback that prepares sql, binds value to parameter 1, steps once and closes the
 * statement even on failure.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

fun SqlExecutor(sql: String, value: String): (SQLiteConnection) -> Unit = { _connection ->
    val statement = _connection.prepare(sql)
    try {
        statement.bindText(1, value)
        statement.step()
    } finally {
        statement.close()
    }
}
