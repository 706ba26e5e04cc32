/*
 * Holds the wall screen state as a StateFlow made by scanning actions from eventChannel through a
 * reducer, starting from a trimmed copy of the initial state. The init block builds two pipelines
 * from slices of that state. Each slice is deduplicated and restarted with transformLatest on
 * every change. The first pipeline is wired to sendActionInternal, so its output goes back in as
 * actions. The second ends in an event lambda. Outside callers reach the reducer through
 * sendAction, which launches on the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class FriendsWallViewModel(
    val scope: CoroutineScope,
    initialState: FriendsWallState2,
    val actions: FriendsWallActions,
    val repository: MediaSessionHelper,
    val dataSource: RoomConnector
) {
    /**
     * One extra buffer slot lets an emit proceed without suspending while a collector is still
     * busy with the previous value.
     */
    val actionChannel = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val eventChannelFlow = actionChannel.asSharedFlow()
    val wallCache = LambdaBase()
    /**
     * Has no buffer, so emit suspends until every current subscriber has taken the action. With no
     * subscriber at all, the action is dropped.
     */
    val eventChannel = MutableSharedFlow<FriendsWallAction>()

    // Starts from the given state, keeping only the wall states that are already selected.
    val wallState = initialState.copy(
        popUp = null,
        wallStates = initialState.wallStates.filterValues { it is SelectionState },
        status = WallLoadState.LOADING
    ).let { start ->
        TransformedFlow(eventChannel, ActionStepLambda(2, null, 13))
            .scan(start, WallReducer(this, null, 25))
            .stateIn(scope, beg.a, start)
    }

    init {
        // transformLatest cancels the running block whenever the selected slice changes, so only
        // work for the newest value finishes.
        val selectedActions = StateSelectorFlow(wallState, 14).distinctUntilChanged()
            .transformLatest(WallLatestLambda(null, this, 1))
        val mappedActions = ActionMappedFlow(selectedActions, 10)
        collectIn(scope, TransformedFlow(mappedActions, ::sendActionInternal, 2))

        val selected = StateSelectorFlow(wallState, 12).distinctUntilChanged()
        val latest = WallFlowStage(selected, 29).transformLatest(WallLatestLambda(null, this, 0))
        val staged = WallFlowStage(WallFlowStage(latest, 25), 24)
        val chained = WallChainFlow(staged, 5)
        val mapped = WallMappedFlow(chained, this, 29)
        val signals = WallSignalFlow(9, WallSignalFlow(8, mapped))
        collectIn(scope, TransformedFlow(signals, WallEventLambda(this, null, 11), 2))
    }

    // Re-resolves the selected wall against the current list; without a selection a default one is loaded.
    fun refreshSelectedWall(state: FriendsWallState2): FriendsWallState2 {
        val selected = state.selectedWall
        if (selected != null) {
            // A wall matches only if its id and its friends_wall flag both agree. A missing key
            // counts as false, and no match clears the selection to null.
            val match = state.walls.firstOrNull {
                it.info.id == selected.id &&
                    (it.info.metadata["friends_wall"] == "true") == (selected.metadata["friends_wall"] == "true")
            }
            return state.copy(selectedWall = match?.info)
        }
        // The load runs later on the scope, so the state is returned unchanged for now.
        scope.launch(block = DefaultWallLoader(state, this, null))
        return state
    }

    fun sendAction(action: FriendsWallAction) {
        // Non-suspending entry point: the emit happens in a new coroutine, so it does not wait for
        // delivery.
        scope.launch(block = SendActionLambda(this, action, null, 12))
    }

    suspend fun sendActionInternal(action: FriendsWallAction) {
        eventChannel.emit(action)
    }
}
