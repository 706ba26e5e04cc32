/*
 * Turns a flow of maps into a flow of the Flow<Long> stored under one key.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow(
    private val upstream: Flow<Map<GroupIdHolder, Flow<Long>>>,
    private val key: GroupIdHolder,
) : Flow<Flow<Long>> {
    override suspend fun collect(collector: FlowCollector<Flow<Long>>) {
        // Emissions whose map lacks the key are skipped rather than emitted as null.
        upstream.collect { value: Map<GroupIdHolder, Flow<Long>> ->
            value[key]?.let { collector.emit(it) }
        }
    }
}
