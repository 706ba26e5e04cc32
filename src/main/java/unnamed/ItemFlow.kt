/*
 * Turns a flow of Result-wrapped groups into a flow of nullable groups, so each failure reaches
 * the collector as null rather than as an exception.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemFlow(
    private val upstream: Flow<Result<Group>>,
) : Flow<Group?> {
    override suspend fun collect(collector: FlowCollector<Group?>) {
        // Each collect call collects the upstream again.
        upstream.collect(ItemFlowCollector(collector))
    }

    // Emits the successful value, or null for a failed result
    private class ItemFlowCollector<T>(
        private val collector: FlowCollector<T?>,
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            collector.emit(value.getOrNull())
        }
    }
}
