/*
 * Carries the state of a suspended PooledConnection.transaction call. Its fields keep values
 * across suspensions. invokeSuspend records the result, sets the top bit of label, then calls
 * transaction again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The continuation for [PooledConnection.transaction].
 */
private class TransactionContinuation<R>(
    private val owner: PooledConnection,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var block: Any? = null
    var transactor: Any? = null
    var mode = 0
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or 0x80000000.toInt()
        return owner.transaction(null, null, this)
    }
}
