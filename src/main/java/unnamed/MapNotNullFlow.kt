/*
 * Flow that takes each map emitted upstream and forwards only the inner flow stored under key.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow(
    private val upstream: Flow<Map<GroupId2, Flow<Long>>>,
    private val key: GroupId2,
) : Flow<Flow<Long>> {
    override suspend fun collect(collector: FlowCollector<Flow<Long>>) {
        // A map without the key emits nothing, and collection of upstream continues.
        upstream.collect { value: Map<GroupId2, Flow<Long>> ->
            value[key]?.let { collector.emit(it) }
        }
    }
}
