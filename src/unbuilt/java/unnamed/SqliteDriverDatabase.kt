/*
 * Opens a SQLite driver connection lazily on first use and runs each block of a against it,
 * whatever readOnly says.
 */
package unnamed

import androidx.room.t
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.driver.AndroidSQLiteConnection

class SqliteDriverDatabase(val driver: SQLiteDriver, val fileName: String) : ZS {
  val database = lazy {
    Qd(driver.open(fileName) as AndroidSQLiteConnection)
  }

  override suspend fun <R> a(readOnly: Boolean, function: suspend (t) -> R): R {
    return function(database.value)
  }

  override fun close() {
    // Reading database.value here means closing before any use opens the file only to close it.
    database.value.a_4.close()
  }
}
