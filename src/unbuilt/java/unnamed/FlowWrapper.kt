package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each [GroupId] of [upstream] to a [GroupRequest]. */
class FlowWrapper(private val upstream: Flow<GroupId>) : Flow<GroupRequest> {
    override suspend fun collect(
        collector: FlowCollector<GroupRequest>,
    ) {
        // Each collect starts a fresh collection of upstream; collectors share no values.
        upstream.collect(MappingCollector(collector))
    }
}
