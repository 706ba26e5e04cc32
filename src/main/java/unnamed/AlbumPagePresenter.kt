/*
 * Folds each dispatched action through reduce into page state and sends one-off effects on a
 * separate flow. dispatch emits into actions; scan applies reduce from the initial state, and
 * stateIn shares the latest state eagerly in scope. The reducer sets or clears the single popUp
 * and emits effects when a dismiss finds nothing open or when an error is shown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AlbumPagePresenter(val scope: CoroutineScope, initialState: AlbumPageState) {
    /**
     * Has no replay, so an action only reaches collectors already subscribed.
     */
    val actions = MutableSharedFlow<AlbumPageAction>()
    val state: StateFlow<AlbumPageState> = actions
        .scan(initialState) { state, action -> reduce(state, action) }
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            initialState
        )

    /**
     * The one extra slot lets tryEmit inside reduce succeed without suspending; if the slot is
     * full, tryEmit returns false and the effect is dropped.
     */
    val effects = MutableSharedFlow<AlbumPageEffect>(extraBufferCapacity = 1)
    val effectsFlow = effects.asSharedFlow()

    private fun reduce(state: AlbumPageState, action: AlbumPageAction): AlbumPageState {
        return when(action) {
            is AlbumPageAction.DeleteMedia -> {
               state.copy(popUp = AlbumPageState.PopUp.DeleteMediaParams(action.media))
            }
            is AlbumPageAction.DeleteAlbum -> {
                state.copy(popUp = AlbumPageState.PopUp.DeleteAlbumPopUp(action.group))
            }

            is AlbumPageAction.LeaveAlbum -> {
                state.copy(popUp = AlbumPageState.PopUp.LeaveAlbumPopUp(action.group))
            }

            is AlbumPageAction.ReportInfo -> {
                state.copy(popUp = AlbumPageState.PopUp.ReportedInfo)
            }
            is AlbumPageAction.OpenContextMenu -> {
                state.copy(popUp = AlbumPageState.PopUp.ContextMenu(action.params))
            }

            is AlbumPageAction.Dismiss -> {
                // The state still gets popUp null, but callers also get NothingToDismiss.
                if(state.popUp == null) {
                    effects.tryEmit(AlbumPageEffect.NothingToDismiss)
                }
                state.copy(popUp = null)
            }

            is AlbumPageAction.ShowError -> {
                // An error also closes any open popup.
                effects.tryEmit(AlbumPageEffect.ShowError(action.value))
                state.copy(popUp = null)
            }
        }
    }


    fun dispatch(action: AlbumPageAction) {
        // emit can suspend, so it runs in a new coroutine and dispatch returns at once.
        scope.launch {
            actions.emit(action)
        }
    }
}
