/*
 * Runs SQL on one database connection. usePrepared scopes a prepared statement to a block.
 * runTransaction begins a transaction in the requested mode, runs the block with a TransactorScope
 * over this object, then ends it. withTransaction only forwards to runTransaction.
 */
package unnamed

class ScopedTransactor(val connection: DatabaseConnection) : PreparedRunner, RawConnectionOwner {

  override suspend fun usePrepared(
    sql: String,
    block: (PreparedQuery) -> Any?,
  ): Any? {
    val query = connection.prepare(sql)
    return query.use(block)
  }

  override fun rawConnection(): RawConnection = connection

  suspend fun inTransaction(): Boolean {
    return (connection.database.inTransaction())
  }

  suspend fun runTransaction(
    mode: TransactionMode,
    block: suspend (TransactorScope) -> Any?,
  ): Any? {
    return connection.database.run {
      this.inTransaction()
      when (mode.ordinal) {
        0 -> beginDeferred()
        1 -> beginImmediate()
        2 -> beginExclusive()
        else -> {
          Unreachable.fail()
          return null
        }
      }
      // markSuccessful is reached only if block returns normally. endTransaction runs either way,
      // so a block that throws ends the transaction without marking it successful.
      try {
        val result = block(TransactorScope(this@ScopedTransactor))
        markSuccessful()
        result
      } finally {
        endTransaction()
        this.inTransaction()
      }
    }
  }

  suspend fun withTransaction(mode: TransactionMode, block: suspend (TransactorScope) -> Any?): Any? {
    return (runTransaction(mode, block))
  }
}
