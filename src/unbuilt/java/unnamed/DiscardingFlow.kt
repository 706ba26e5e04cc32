/*
 * Maps an upstream flow to nullable Longs, emitting exactly one converted value per upstream
 * value, in order, on each collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DiscardingFlow(private val upstream: Flow<dd0>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect(GroupMappingCollector(collector))
    }

    class GroupMappingCollector<T>(private val downstream: FlowCollector<Long?>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast is checked at runtime and throws ClassCastException for a value that is not
            // a dd0.
            val snapshot = (value as dd0).a(Se2.NONE)
            val builder = C40.a()
            val settings = C40(builder.a)
            val decoded = N40.i(Or.c(nd1.a), snapshot, settings)
            downstream.emit(decoded)
        }
    }
}
