/*
 * Runs one SQL statement on a given connection by stepping it once, and closes the statement even
 * if stepping throws.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public class SqlStatementRunner(private val statement: String) : (SQLiteConnection) -> Unit {
  public override operator fun invoke(c: SQLiteConnection): Unit {
    val stmt: SQLiteStatement = c.prepare(statement)
    try {
      stmt.step()
    } finally {
      stmt.close()
    }
  }
}
