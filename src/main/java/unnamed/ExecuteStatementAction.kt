/*
 * Prepares sqlText on the given connection, binds argument as text to parameter 1, steps once, and
 * closes the statement even if binding or stepping throws.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ExecuteStatementAction(
	val sqlText: String, 
	val argument: String,
) : (SQLiteConnection) -> Unit {
	override fun invoke(connection: SQLiteConnection) {
		val statement = connection.prepare(sqlText)
		
		try {
			statement.bindText(1, argument)
			statement.step()
		} finally {
			statement.close()
		}
	}
}
