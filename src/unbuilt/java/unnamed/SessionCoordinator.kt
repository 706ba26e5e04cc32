/*
 * Runs statement and transaction work against one SQL connection, routing it through a runner once
 * a transaction scope is active. runInScope brackets a block with begin and end calls and tracks
 * nesting depth in a counter. It exposes the active session while any scope is open.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SessionCoordinator(
    val runner: SuspendRunner,
    val store: SqlConnection
) : SessionRunner, SessionReady {

  val counter = AtomicInteger(0)

  var pendingContext: EventSession? = null

  override suspend fun useStorage(
      sql: String,
      block: suspend (AutoCloseable) -> Any?
  ): Any? {
    // Inside an open scope or store transaction the statement runs through the runner, otherwise
    // it runs directly; use closes the statement either way.
    if (isReady()) {
      return runner.invoke { store.prepare(sql).use { block(it) } }
    }
    return store.prepare(sql).use { block(it) }
  }

  override suspend fun launchBlock(
      session: EventSession,
      block: suspend (CoordinatorTransaction) -> Any?
  ): Any? {
    return runner.invoke { runInScope(session, block) }
  }

  override suspend fun isReady(): Boolean {
    return pendingContext != null || store.inTransaction()
  }

  override suspend fun execute(block: ConnectionAction): Any? {
    return block.invoke(store)
  }

  suspend fun runInScope(
      session: EventSession,
      block: suspend (CoordinatorTransaction) -> Any?
  ): Any? {
    // Beginning and ending the transaction must not be interrupted by cancellation.
    withContext(NonCancellable) { store.beginTransaction(session) }
    if (counter.incrementAndGet() > 0) {
      pendingContext = session
    }
    var success = true
    var failure: Throwable? = null
    // A thrown error is recorded so endTransaction receives success false together with the cause,
    // and the error is then rethrown.
    try {
      return block(CoordinatorTransaction(0, this))
    } catch (e: Throwable) {
      success = false
      failure = e
      throw e
    } finally {
      withContext(NonCancellable) {
        // Only the outermost exit clears the session: with two nested scopes the counter goes from
        // 2 to 1, which keeps it, then from 1 to 0, which clears it.
        if (counter.decrementAndGet() == 0) {
          pendingContext = null
        }
        store.endTransaction(success, failure)
      }
    }
  }
}
