/*
 * Lets a collector of non-null values consume a flow of Result values by unwrapping each one
 * first.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class NotNullFlowCollector<T : Any>(
    private val collector: FlowCollector<T>
): FlowCollector<Result<T?>> {
    override suspend fun emit(value: Result<T?>) {
        // failures and null values are skipped
        val res = value.getOrNull()

        res?.let {
            // The emit call suspends until the downstream collector has handled the value.
            collector.emit(it)
        }
    }
}
