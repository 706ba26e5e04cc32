/*
 * Wraps a string flow so that collecting it passes on only non-empty values, by putting a
 * filtering collector in front of the downstream one.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStringFlow(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(NonEmptyFilterCollector(collector))
    }

    private class NonEmptyFilterCollector(private val downstream: FlowCollector<String>) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Empty strings are dropped with nothing emitted in their place.
            if (value.isNotEmpty()) {
                downstream.emit(value)
            }
        }
    }
}
