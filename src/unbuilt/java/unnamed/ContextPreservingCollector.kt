/*
 * Wraps a flow collector so that each value goes through callWithContext, together with the given
 * context and a state captured once at construction.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class ContextPreservingCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext,
) : FlowCollector<T> {
    private val contextState = currentState(context)
    private val collectBlock: suspend (T) -> Unit = { value -> collector.emit(value) }
    override suspend fun emit(value: T) {
        callWithContext(context, value, contextState, collectBlock)
    }
}
