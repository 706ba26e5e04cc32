/*
 * Collector that passes each successful non-null Result value downstream; failures and successes
 * holding null are both dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedCollector<T>(val downstream: FlowCollector<T>) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        // Failures are skipped
        val item = value.getOrNull()
        if (item != null) {
            downstream.emit(item)
        }
    }
}
