/*
 * Statement from a(sql) is closed even if A() throws; throwSqlError always throws.
 */
package unnamed

import android.database.SQLException

fun b62.execute(sql: String) {
  val stmt = a(sql)
  try {
    stmt.A()
  } finally {
    stmt.close()
  }
}

fun throwSqlError(code: Int, errMsg: String?): Nothing {
  throw SQLException("Error code: $code, message: $errMsg")
}
