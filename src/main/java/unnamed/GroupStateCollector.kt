/*
 * Wraps a GroupIdHolder collector so it accepts GroupMembersState values, emitting one
 * GroupIdHolder built from each state's group id.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Class: GroupStateCollector
// Super types: [FlowCollector<GroupMembersState>]
class GroupStateCollector(private val collector: FlowCollector<GroupIdHolder>) : FlowCollector<GroupMembersState> {

    override suspend fun emit(value: GroupMembersState) {
        val groupIdHolder = GroupIdHolder(value.group.id)

        return collector.emit(groupIdHolder)
    }
}
