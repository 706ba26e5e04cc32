/*
 * Bundles a value stream with its priority, its handler and a coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ResolvedRequest<T>(
    val source: ValueStream<T>,
    val priority: Int,
    val handler: RequestHandler,
    val context: CoroutineContext
)
