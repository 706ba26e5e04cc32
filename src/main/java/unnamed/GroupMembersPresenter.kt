/*
 * Holds the group members screen state as a StateFlow built by folding ProfileEvent actions
 * through reduce, and publishes one-off GroupAction effects on a separate events flow. Callers
 * feed actions in through sendAction or dispatch. The init block also feeds each group update from
 * observeGroup back in as a GroupUpdate. reduce may emit effects or start coroutines whose results
 * come back later as new actions, as the share link fetch does.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Presenter of the group members screen state.
 */
class GroupMembersPresenter(
    private val scope: CoroutineScope,
    initialState: GroupMembersState,
    private val observeGroup: GroupFlows,
    private val setFollowingStatus: SetFollowingStatusUseCase,
    private val getShareLink: GetShareLinkUseCase
) {
    /**
     * This flow has no buffer, so emit suspends until the reducer's collector takes the action.
     * stateIn with Eagerly starts that collector at construction.
     */
    private val actions = MutableSharedFlow<ProfileEvent>()
    val state: StateFlow<GroupMembersState> =
        StateReducerFlow(
            initialState = initialState,
            actions = actions,
            reducer = ::reduce
        ).stateIn(scope, SharingStarted.Eagerly, initialState)

    /**
     * With one extra slot and no replay, tryEmit drops an effect when there is no subscriber. It
     * also drops one when a subscriber has not yet taken the previous effect.
     */
    private val effects = MutableSharedFlow<GroupAction>(extraBufferCapacity = 1)
    val events: SharedFlow<GroupAction> = effects.asSharedFlow()

    init {
        // distinctUntilChanged restarts observation only when the group id changes, and
        // flatMapLatest cancels the flow for the previous id. Updates that keep the same id change
        // the state without resubscribing.
        state
            .map { it.group.id }
            .distinctUntilChanged()
            .flatMapLatest { groupId ->
                observeGroup(groupId)
            }
            .map { group -> ProfileEvent.GroupUpdate(group) }
            .onEach { action ->
                sendAction(action)
            }
            .launchIn(scope)
    }

    /**
     * Sends the specified action to the event loop, suspending until the event loop receives it.
     * Does not wait for the action to be processed.
     */
    suspend fun sendAction(action: ProfileEvent) =
        actions.emit(action)

    /**
     * Sends the specified action to the event loop eventually.
     * Does not guarantee the action will be processed at all.
     */
    fun dispatch(action: ProfileEvent) {
        // The action runs in scope, so it is lost if the scope is already cancelled.
        scope.launch { actions.emit(action) }
    }

    /**
     * Loaded emits the share effect at once. Empty starts a fetch whose result returns as
     * OnShareLinkUpdate. Loading(true) marks a share as pending. Example: Share on Empty gives
     * Loading(true); when Loaded arrives, the OnShareLinkUpdate branch sees the pending flag and
     * calls back here to share.
     */
    private fun checkShareLink(
        current: GroupMembersState
    ): GroupMembersState {
        return when (current.shareLink) {
            is ShareLinkState.Loaded -> {
                effects.tryEmit(GroupAction.Share(current.shareLink.shareLink))
                return current
            }

            ShareLinkState.Empty -> {
                scope.launch {
                    sendAction(ProfileEvent.OnShareLinkUpdate(getShareLink(current.group)))
                }
                return current.copy(shareLink = ShareLinkState.Loading(true))
            }

            is ShareLinkState.Loading -> return current.copy(shareLink = ShareLinkState.Loading(true))
        }
    }

    private suspend fun reduce(current: GroupMembersState, event: ProfileEvent): GroupMembersState {
        var currentState = current
        when (event) {
            is ProfileEvent.GroupUpdate -> currentState = currentState.copy(group = event.group)
            is ProfileEvent.GroupDeleted -> effects.tryEmit(GroupAction.Close)
            is ProfileEvent.AddParticipants -> effects.tryEmit(GroupAction.AddParticipants(currentState.group))
            is ProfileEvent.OpenProfile -> effects.tryEmit(GroupAction.OpenProfile(event.userId))
            is ProfileEvent.Share -> {
                currentState = checkShareLink(currentState)
            }

            is ProfileEvent.OnShareLinkUpdate -> {
                val shareLink = event.state
                if (shareLink is ShareLinkState.Loaded) {
                    val currentShareLink = currentState.shareLink
                    // A share was requested while the link was loading: share it now
                    if (currentShareLink is ShareLinkState.Loading && currentShareLink.pendingShare) {
                        return checkShareLink(currentState.copy(shareLink = shareLink))
                    }
                }
                currentState = currentState.copy(shareLink = shareLink)
            }

            is ProfileEvent.AddFriend -> {
                // The call is launched rather than awaited, so the reducer returns at once and
                // leaves the state unchanged.
                AppCoroutineScope.instance.launch {
                    setFollowingStatus(event.userId, true)
                }
            }

            is ProfileEvent.OpenContextMenu -> currentState = currentState.copy(
                contextMenu = ContextMenuState.Visible(
                    GroupMembersProfileContextMenuParams(
                        event.profile,
                        currentState.group
                    )
                )
            )

            is ProfileEvent.ProfileReported -> currentState =
                currentState.copy(contextMenu = ContextMenuState.Reported)

            is ProfileEvent.Back -> {
                // Back first dismisses a visible or reported context menu, and closes the screen
                // only when no menu is shown.
                if (currentState.contextMenu !is ContextMenuState.Hidden) {
                    currentState = currentState.copy(contextMenu = ContextMenuState.Hidden)
                } else {
                    effects.tryEmit(GroupAction.Close)
                }
            }
        }
        return currentState
    }
}
