package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Presenter for the sign-in group preview.
 */
public class SignInGroupPreviewPresenter(
    private val scope: CoroutineScope,
    initialState: GroupSession,
    private val getSharedGroup: GetSharedGroup,
    private val observeAccount: ObserveAccount,
    private val addAccountToGroup: AddAccountToGroup
) {
    /**
     * The actions sent to the state machine.
     */
    private val actions = MutableSharedFlow<Action>()

    /**
     * The current state, reduced from the dispatched actions. Loading starts as soon as the flow starts.
     */
    val state: StateFlow<GroupSession> = actions
        .onStart { emit(Action.Load) }
        .scan(initialState) { state, action -> reduce(state, action) }
        .stateIn(scope, SharingStarted.Eagerly, initialState)

    /**
     * Dispatch the action to the state machine.
     *
     * @param action The [Action] to dispatch.
     */
    fun dispatch(action: Action) {
        // Emitting can suspend until the collector takes the action, so it runs in its own
        // coroutine and the caller never blocks.
        scope.launch {
            actions.emit(action)
        }
    }

    /**
     * Merge the [action] into the [state] and start the work it asks for.
     *
     * @param state The [GroupSession] to merge the [action] into.
     * @param action The [Action] to perform.
     * @return The reduced state.
     */
    private fun reduce(
        state: GroupSession,
        action: Action
    ): GroupSession = when (action) {
        is Action.Load -> {
            // The reducer runs inside scan and cannot suspend, so loading is launched and its
            // result comes back later as Action.Set.
            scope.launch {
                loadGroup(state)
            }
            state.copy(group = AsyncData.Loading)
        }
        is Action.Set -> {
            state.copy(group = action.value)
        }
        is Action.Join -> if (state.loadState !is JoinState.Loading) {
            // Joining needs a successfully loaded group; in any other group state the action
            // leaves the state unchanged.
            val group = (state.group as? AsyncData.Success)?.value
            if (group != null) {
                scope.launch {
                    addGroup(state, group)
                }
                state.copy(loadState = JoinState.Loading)
            } else {
                state
            }
        } else {
            state
        }
        is Action.SetLoadState -> {
            state.copy(loadState = action.value)
        }
    }

    /**
     * Load the shared group and send it to the state machine.
     */
    private suspend fun loadGroup(
        state: GroupSession
    ) {
        // Uses the state as it was when Load was reduced, not any later state.
        val group = getSharedGroup(state)
        actions.emit(Action.Set(group))
    }

    /**
     * Add the account to the group and send the resulting join state to the state machine.
     */
    private suspend fun addGroup(
        state: GroupSession,
        group: Group
    ) {
        // The result re-enters the reducer through Action.SetLoadState, which ends the Loading
        // guard on Join.
        val loadState = addAccountToGroup(state, group)
        actions.emit(Action.SetLoadState(loadState))
    }

    /**
     * What the state machine is asked to do: load the group, set its loaded value, join it, or
     * set the join's state.
     */
    sealed interface Action {
        data object Load : Action
        data class Set(val value: AsyncData<Group>) : Action
        data object Join : Action
        data class SetLoadState(val value: JoinState) : Action
    }
}

/**
 * Loads the previewed group through the shared-group interactor, as the app's Group. A failed
 * load leaves the preview Loading, so the header stays hidden.
 */
private suspend operator fun GetSharedGroup.invoke(state: GroupSession): AsyncData<Group> =
    when (val fetched = execute(UserId(state.groupId.toString()))) {
        is Success -> AsyncData.Success((fetched.value as GroupDto).toGroup())
        else -> AsyncData.Loading
    }

/**
 * Joins the previewed group through the use case; a join that goes through sets the join state back
 * to Initial and a failed one to Failed, either of which ends the presenter's Loading guard.
 */
private suspend operator fun AddAccountToGroup.invoke(state: GroupSession, group: Group): JoinState {
    // guess: a sign-in preview is opened from a shared link, not from a QR code.
    val outcome = execute(AddAccountToGroup.Params(group.id, false))
    return if (outcome is Failure) JoinState.Failed(outcome.error) else JoinState.Initial
}
