/*
 * Runs blocks in database transactions and keeps per-table observer counts that decide when
 * tracked tables must be synced. The two transaction helpers mirror each other for suspending and
 * blocking transactors. Without forced execution they skip the transaction entirely. Otherwise
 * writes sync tracked tables before the outermost transaction opens and refresh after it closes.
 * refreshTables raises the counts under the invalidation lock before collecting invalidations and
 * lowers them in finally, so the counts balance even when collection is cancelled.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

suspend fun RoomTransactor.refreshInTransaction(
    database: TrackedDatabase,
    forceReadExecution: Boolean,
    refreshOnly: Boolean,
    block: suspend RoomTransaction.() -> Any?,
): Any? {
    val transactionMode = if (refreshOnly) {
        TransactionMode.DEFERRED
    } else {
        TransactionMode.IMMEDIATE
    }
    // Without forceReadExecution the block runs on a bare connection with no transaction, sync or
    // refresh.
    if (!forceReadExecution) {
        return (this as PooledTransactor).useConnection { block(this) }
    }
    // Write transactions sync the tracked tables first when no transaction is open yet.
    if (!refreshOnly && !isInTransaction()) {
        val tracker = database.tracker()
        ensureReady(tracker.owner)
        tracker.syncer.sync()
    }
    val result = withTransaction(transactionMode) { block(this) }
    if (refreshOnly) {
        return result
    }
    // Refresh happens only after the outermost transaction, and nested calls leave it to the
    // enclosing one.
    if (!isInTransaction()) {
        database.tracker().refreshAsync()
    }
    return result
}

suspend fun BlockingTransactor.refreshInTransactionWithResult(
    database: BlockingTrackedDatabase,
    forceReadExecution: Boolean,
    refreshOnly: Boolean,
    block: RoomTransaction.() -> Any?,
): Any? {
    val transactionMode = if (refreshOnly) {
        BlockingTransactionMode.DEFERRED
    } else {
        BlockingTransactionMode.IMMEDIATE
    }
    if (!forceReadExecution) {
        return (this as RawConnectionTransactor).rawConnection().block()
    }
    // Write transactions sync the tracked tables first when no transaction is open yet.
    if (!refreshOnly && !isInTransaction()) {
        database.tracker().sync()
    }
    val result = withTransaction(transactionMode) { block(this) }
    if (refreshOnly) {
        return result
    }
    if (!isInTransaction()) {
        val tracker = database.tracker()
        tracker.refresher.refresh(tracker.refreshStart, tracker.refreshEnd)
    }
    return result
}

internal fun TableInvalidationRefresher.refreshTables(
    tableIds: IntArray,
    tableNames: Array<out String>,
    syncDriver: Boolean,
    forceReadExecution: Boolean,
): Flow<Set<String>> = flow {
    val shouldSync = tableStates.invalidationLock.withLock {
        var added = false
        tableIds.forEach { tableId ->
            if (tableStates.syncTable[tableId]++ == 0L) {
                tableStates.needsSync = true
                added = true
            }
        }
        // Sync is requested if a table was newly observed or either pending flag is already set.
        added || tableStates.needsSync || tableStates.pendingSynchronously
    }
    if (syncDriver && shouldSync) {
        val context = resolveCoroutineContext(database)
        withContext(context) { syncTables() }
    }
    try {
        invalidatedFlow.collect(
            InvalidationForwarder(EmitCounter(0), forceReadExecution, this, tableNames, tableIds)
        )
    } finally {
        // Releases the observer counts taken above.
        tableStates.invalidationLock.withLock {
            tableIds.forEach { tableId ->
                if (tableStates.syncTable[tableId]-- == 1L) {
                    tableStates.needsSync = true
                }
            }
        }
    }
}
