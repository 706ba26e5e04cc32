package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

suspend fun PickerGroupsProvider.doWork(): Flow<List<Group>> {
    val groups = groupRepository.source.getGroups()
    // combine over an empty list of flows emits nothing, so no groups must still yield one empty
    // list.
    val flow: Flow<List<Group?>> = if (groups.isEmpty()) {
        flowOf(emptyList())
    } else {
        // one flow per distinct group id, combined into a single list
        combine(groups.distinctBy { it.id }.map { flowFor(it) }) { it.toList() }
    }

    // Groups whose flow gives null are dropped, so the list can be shorter than the distinct ids.
    return flow.map { it.filterNotNull() }
}
