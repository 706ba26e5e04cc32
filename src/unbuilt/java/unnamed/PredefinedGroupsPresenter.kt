/*
 * Holds the predefined-groups state as a StateFlow derived from GroupsResult events. A Loading
 * event launches getPredefinedGroups in the scope and emits its result as Success. A Success event
 * then replaces the groups while keeping the grid state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class PredefinedGroupsPresenter(
    private val scope: CoroutineScope,
    initialState: PredefinedGroupsState,
    private val getPredefinedGroups: GetPredefinedGroups
) {
    /**
     * With no replay, an event emitted while nothing collects is dropped rather than stored.
     */
    val events = MutableSharedFlow<GroupsResult>()

    val state = EventReducerFlow(initialState, events) { currentState, result ->
        when (result) {
            GroupsResult.Loading -> {
                // Loading keeps the current state and fetches the groups in the background
                scope.launch {
                    events.emit(GroupsResult.Success(getPredefinedGroups()))
                }
                currentState
            }
            is GroupsResult.Success -> {
                PredefinedGroupsState(
                    gridState = currentState.gridState,
                    groups = result.groups
                )
            }
        }
    }.stateIn(scope, SharingStarted.Eagerly, initialState)

}
