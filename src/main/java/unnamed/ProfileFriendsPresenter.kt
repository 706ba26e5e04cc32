/*
 * Drives a friends-list screen by folding events into state. sendAction or emitAction pushes an
 * event into actions, reduce turns each one into the next ProfileFriendsState, and stateIn starts
 * collecting at once in the given scope. Loading runs in its own coroutine and reports back
 * through a FriendsDataUpdate event. One-off signals go out separately through events.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

public class ProfileFriendsPresenter(
    private val scope: CoroutineScope,
    initialState: ProfileFriendsState,
    private val observeAccount: ObserveAccount,
    private val getFriendsUseCase: GetFriendsUseCase,
    private val setFollowingStatusUseCase: SetFollowingStatusUseCase,
) {
    private val actions = MutableSharedFlow<FriendsEvent>()
    /**
     * The one-slot buffer gives the non-suspending tryEmit used for Back room to succeed while a
     * subscriber is still busy.
     */
    private val effects = MutableSharedFlow<FriendsEffect>(extraBufferCapacity = 1)

    public val events: SharedFlow<FriendsEffect> = effects.asSharedFlow()

    /**
     * onStart injects LoadInitialData when collection begins. scan applies events one at a time,
     * so each reduce call sees the state left by the previous one.
     */
    public val state: StateFlow<ProfileFriendsState> =
        actions.onStart { emit(FriendsEvent.LoadInitialData) }
            .scan(initialState, ::reduce)
            .stateIn(scope, SharingStarted.Eagerly, initialState)

    private suspend fun reduce(
        state: ProfileFriendsState,
        event: FriendsEvent
    ): ProfileFriendsState = when (event) {
        is FriendsEvent.FriendsDataUpdate -> state.copy(
            listState = event.data
        )
        // Back first closes any open pop-up; only with no pop-up does it emit the Back effect and
        // leave state unchanged.
        FriendsEvent.Back -> when (state.popUp) {
            is PopUpState.NoPopUp -> {
                effects.tryEmit(FriendsEffect.Back)
                state
            }

            else -> state.copy(popUp = PopUpState.NoPopUp)
        }
        is FriendsEvent.AddFriend -> {
            // The follow request is launched in ApplicationScope rather than scope, and the list
            // state is not changed here.
            ApplicationScope.launch {
                val userId = event.userId
                setFollowingStatusUseCase(userId, follow = true)
            }
            state
        }
        // An already loaded list is kept, while ReloadFriends always reloads.
        FriendsEvent.LoadInitialData -> when (state.listState) {
            is FriendsState.FriendsLoaded -> state

            else -> {
                loadFriends(state)
                state.copy(
                    listState = FriendsState.FriendsLoading
                )
            }
        }
        FriendsEvent.ReloadFriends -> {
            loadFriends(state)
            state.copy(
                listState = FriendsState.FriendsLoading
            )
        }
        is FriendsEvent.OpenContextMenu -> state.copy(
            popUp = PopUpState.ContextMenu(event.profile)
        )
        is FriendsEvent.RemoveFromFriends -> {
            ApplicationScope.launch {
                val userId = event.userId
                setFollowingStatusUseCase(userId, follow = false)
            }
            state
        }
        FriendsEvent.ProfileReported -> {
            state.copy(
                popUp = PopUpState.ProfileReportedInfo
            )
        }
    }

    /**
     * Uses the state captured at call time, so userId and tab are those of the moment of the
     * request; only the first emission of the friends flow is taken.
     */
    private fun loadFriends(state: ProfileFriendsState) {
        scope.launch {
            val friendFlow = getFriendsUseCase(state.userId)
            val friends = friendFlow.first()
            val friendsState = FriendsState.FriendsData(friends, state.tab)
            val account = observeAccount()
            val accountId = account.id

            // An empty list on the signed-in user's own profile triggers SearchSuggestions before
            // the data update is sent.
            if (state.userId == accountId) {
                val list = friendsState.list
                val isEmpty = list.isEmpty()
                if (isEmpty) {
                    effects.emit(FriendsEffect.SearchSuggestions)
                }
            }

            actions.emit(FriendsEvent.FriendsDataUpdate(friendsState))
        }
    }

    public suspend fun emitAction(action: FriendsEvent) {
        actions.emit(action)
    }

    /**
     * Non-suspending wrapper, since emit on the unbuffered actions flow can suspend until the
     * state collector takes the event.
     */
    public fun sendAction(action: FriendsEvent) {
        scope.launch {
            emitAction(action)
        }
    }
}
