/*
 * Collector that wraps the value of each GroupId it receives in a GroupRequest whose second
 * argument is null, and forwards that request downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val downstream: FlowCollector<GroupRequest>,
) : FlowCollector<GroupId> {

    override suspend fun emit(value: GroupId) {
        downstream.emit(
            GroupRequest(value.value, null),
        )
    }
}
