/*
 * Coroutine scope over a given context; close cancels that context's Job, and does nothing if the
 * context has no Job.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextScope(coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext

    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    override fun close() {
        coroutineContext[Job.Key]?.cancel(null)
    }
}
