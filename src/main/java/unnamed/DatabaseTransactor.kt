/*
 * Declares a suspending call that runs a statement block inside a named transaction and returns
 * its result.
 */
package unnamed

interface DatabaseTransactor {
  suspend fun <R> runInTransaction(name: String, block: (SqliteStatement) -> R): R
}
