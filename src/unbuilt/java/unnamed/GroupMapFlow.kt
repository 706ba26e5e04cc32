/*
 * Maps a flow of groups to group-update events; nothing runs until collect, which collects
 * upstream through a GroupMapCollector wrapping the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupMapFlow(private val upstream: Flow<Group>) : Flow<ProfileEvent.GroupUpdate> {
    override suspend fun collect(collector: FlowCollector<ProfileEvent.GroupUpdate>) = upstream.collect(GroupMapCollector(collector))
}
