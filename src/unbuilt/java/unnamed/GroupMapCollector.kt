/*
 * Wraps each collected Group in a ProfileEvent.GroupUpdate and emits it to the downstream
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class GroupMapCollector(private val downstream: FlowCollector<ProfileEvent.GroupUpdate>) : FlowCollector<Group> {
    override suspend fun emit(value: Group) = downstream.emit(ProfileEvent.GroupUpdate(value))
}
