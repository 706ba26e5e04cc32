package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Class: GroupStateFlow
// Super types: [Flow<GroupIdHolder>]
class GroupStateFlow(private val upstream: Flow<GroupMembersState>) : Flow<GroupIdHolder> {

    /**
     * Each GroupMembersState maps to a GroupIdHolder. Repeated ids are not filtered, so they emit
     * again.
     */
    override suspend fun collect(collector: FlowCollector<GroupIdHolder>) {
        return upstream.collect(GroupStateCollector(collector))
    }
}
