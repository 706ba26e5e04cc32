/*
 * Drives the group info page as a reducer: dispatched actions are folded in turn into an immutable
 * page state, while one-off navigation and result events go out on a separate effect stream.
 * Observing the group feeds fresh data back in as update actions, so the shown media stays
 * regrouped for the current display mode. A failed observation is treated as a deletion that sends
 * the page back.
 */
package unnamed

import unnamed.GroupInfoPageState.PopUp
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GroupInfoPresenter(
    private val scope: CoroutineScopeHolder,
    initialState: GroupInfoPageState,
    private val observeGroup: GetGroupUseCase
) {

    /**
     * With no replay or buffer, an action emitted before anything collects state is dropped.
     */
    private val actions = MutableSharedFlow<GroupAction3>()

    // Every dispatched action is folded into the next page state.
    val state: StateFlow<GroupInfoPageState> = actions
        .scan(initialState) { state, action ->
            when (action) {
                is GroupAction3.SelectModeAction ->
                    state.copy(
                        displayMode = action.mode,
                        gridState = LazyGridState(),
                        mediaToDisplay = state.group.groupByPeriod(action.mode)
                    )

                is GroupAction3.ScrollToTopAction -> state.copy(gridState = LazyGridState())
                is GroupAction3.BackAction -> {
                    // Back closes an open pop-up first and leaves the page only when none is open;
                    // with a LeaveGroupPopUp shown, one back press just clears it.
                    if (state.popUp == null) {
                        effects.tryEmit(GroupInfoEffect.Back)
                    }
                    state.copy(popUp = null)
                }

                is GroupAction3.OpenGroupContextMenuAction ->
                    state.copy(
                        popUp = PopUp.GroupContextMenu(GroupContextMenuParams(state.group, GroupContextMenuParams.EntryPoint.Info))
                    )

                is GroupAction3.GroupUpdateAction ->
                    state.copy(group = action.group, mediaToDisplay = action.group.groupByPeriod(state.displayMode))

                is GroupAction3.GroupDeletedAction -> {
                    // State is returned unchanged; only the Back effect signals the deletion.
                    effects.tryEmit(GroupInfoEffect.Back)
                    state
                }

                is GroupAction3.GroupReportedAction -> state.copy(popUp = PopUp.GroupReportedInfo)

                is GroupAction3.OpenLeaveGroupPopUpAction -> state.copy(popUp = PopUp.LeaveGroupPopUp(action.group))
                is GroupAction3.OpenDeleteGroupPopUpAction -> state.copy(popUp = PopUp.DeleteGroupPopUp(action.group))
                is GroupAction3.OpenDeleteMediaPopUpAction -> state.copy(popUp = PopUp.DeleteGroupMediaPopUp(action.media))

                is GroupAction3.ChangeGroupNameAction -> {
                    effects.tryEmit(GroupInfoEffect.GroupNameChanged(action.group))
                    state.copy(popUp = null)
                }

                is GroupAction3.SelectRecapParamsAction -> state.copy(popUp = PopUp.RecapParams(state.group))
                is GroupAction3.RecapParamsSelectedAction -> {
                    // The chosen params go out as an effect and the pop-up closes in the same
                    // step.
                    effects.tryEmit(GroupInfoEffect.RecapParamsSelected(action.params))
                    state.copy(popUp = null)
                }
            }
        }
        .stateIn(scope, SharingStarted.Lazily, initialState)
    /**
     * Declared below state but read only inside the scan lambda. tryEmit never suspends: with no
     * collector an effect is lost, and with one spare slot a new effect is dropped while a
     * collector still holds the previous one.
     */
    private val effects = MutableSharedFlow<GroupInfoEffect>(extraBufferCapacity = 1)

    val effectFlow = effects.asSharedFlow()

    init {
        // Follows the shown group and feeds its updates back in as actions.
        val groupUpdates = GroupInfoFlow(state)
            .distinctUntilChanged()
            .flatMapLatest { (group) ->
                observeGroup(group)
            }
            .filterIsInstance<GetGroupUseCase.Result.Loaded>()
            .map { result -> GroupAction3.GroupUpdateAction(result.group) }
            .onEach(::dispatch)
            .catch { dispatch(GroupAction3.GroupDeletedAction) }
        scope.launchCollect(groupUpdates)
    }

    fun dispatch(action: GroupAction3) {
        // Each action is emitted in its own coroutine, so callers never suspend.
        scope.launch { actions.emit(action) }
    }
}

/** The presenter under the name the group-info page's callbacks give it. */
typealias GroupInfoViewModel = GroupInfoPresenter
