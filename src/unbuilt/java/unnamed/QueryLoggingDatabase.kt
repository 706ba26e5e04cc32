/*
 * Wraps a SupportDatabase so that transaction calls, SQL execution and queries first launch a
 * callback notification on the given coroutine scope and then forward to the wrapped database. The
 * notification is launched, not awaited, so the callback may run before, during or after the
 * forwarded call. Statements from compileStatement come back wrapped in QueryLoggingStatement with
 * the same scope and callback. The other calls, such as close, update, inTransaction and
 * yieldIfContended, forward to the wrapped database without notifying.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QueryLoggingDatabase(private val _delegate: SupportDatabase, private val queryCallbackScope: CoroutineScope, private val queryCallback: androidx.room.p.g): SupportDatabase {

    /** Whether the underlying database is open. */
    override val isOpen: Boolean
        get() = this._delegate.isOpen

    /**
     * Notifies the query callback, then begins a transaction on the underlying database.
     */
    override fun beginTransaction() {
        // The transaction begins without waiting for the callback. When the callback runs depends
        // on the scope's dispatcher.
        queryCallbackScope.launch {
            queryCallback.a()
        }
        this._delegate.beginTransaction()
    }

    /**
     * Notifies the query callback, then executes the statement with its bind arguments
     * on the underlying database.
     */
    override fun execSqlWithArgs(query: String, bindArgs: Array<Any?>) {
        val inputArguments: MutableList<Any?> = bindArgs.toMutableList()
        queryCallbackScope.launch {
            queryCallback.a()
        }
        this._delegate.execSqlWithArgs(query, bindArgs)
    }

    /**
     * Notifies the query callback, then ends the current transaction on the underlying database.
     */
    override fun endTransaction() {
        queryCallbackScope.launch {
            queryCallback.a()
        }
        this._delegate.endTransaction()
    }

    /**
     * Closes only the wrapped database, and an IOException from it propagates to the caller. No
     * callback is launched.
     */
    @Throws(IOException::class)
    override fun close() {
        this._delegate.close()
    }

    override fun compileStatement(sql: String): SqlStatement {
        // The returned wrapper receives the SQL text and this database's scope and callback,
        // alongside the wrapped compiled statement.
        return QueryLoggingStatement(this._delegate.compileStatement(sql), sql, queryCallbackScope, queryCallback)
    }

    override fun isWriteAheadLoggingEnabled(): Boolean {
        return this._delegate.isWriteAheadLoggingEnabled()
    }

    override fun setTransactionSuccessful() {
        queryCallbackScope.launch {
            queryCallback.a()
        }
        this._delegate.setTransactionSuccessful()
    }

    override fun yieldIfContended() {
        this._delegate.yieldIfContended()
    }

    override fun beginTransactionNonExclusive() {
        queryCallbackScope.launch {
            queryCallback.a()
        }
        this._delegate.beginTransactionNonExclusive()
    }

    override fun query(query: SqlQuery): Cursor {
        // Binding runs synchronously before the launch, so the collector already holds the query's
        // arguments when the coroutine reads them.
        val collector = BindArgsCollector()
        query.bindTo(collector)
        queryCallbackScope.launch {
            query.sql
            collector.bindArgs
            queryCallback.a()
        }
        return this._delegate.query(query)
    }

    override fun inTransaction(): Boolean {
        return this._delegate.inTransaction()
    }

    /**
     * Updates go straight to the wrapped database with no callback notification, unlike execSql
     * and query.
     */
    override fun update(table: String, conflictAlgorithm: Int, values: ContentValues, whereClause: String?, whereArgs: Array<Any?>?): Int {
        return this._delegate.update(table, conflictAlgorithm, values, whereClause, whereArgs)
    }

    override fun execSql(sql: String) {
        queryCallbackScope.launch {
            queryCallback.a()
        }
        this._delegate.execSql(sql)
    }
}
