/*
 * Runs a group-onboarding screen as one state machine. Every input becomes an action in one shared
 * flow, whether it comes from the UI through sendAction or from background loaders, and scan folds
 * each action through reduce into the state StateFlow. On construction it creates a group and
 * observes it, observes invited contacts, and follows the quiz of whichever group is loaded; each
 * of these feeds its results back as actions. Besides computing the next state, reduce starts side
 * work: it restarts failed loaders, fetches the share link and emits one-off GroupResult events on
 * eventFlow. Onboarding steps sit on a back stack, and the step on top decides what Next does.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AddOnboardingGroupState.ShareLinkState
import unnamed.AddOnboardingGroupState.Step

@OptIn(ExperimentalCoroutinesApi::class)
internal class AddOnboardingGroupEventPresenter(
    private val scope: CoroutineScope,
    initialState: AddOnboardingGroupState,
    private val observeGroup: GroupFlows,
    private val createGroup: LoadInboxUseCase,
    private val pickerGroupsProvider: PickerGroupsProvider,
    private val getShareLink: GetShareLinkUseCase,
    private val observeInvitedContacts: ObserveInvitedContactsUseCase,
    private val getGroupQuiz: LoadFeaturesUseCase,
) {
    /**
     * No replay and no buffer, so emit waits for the state collector to take each action before
     * returning.
     */
    private val actions = MutableSharedFlow<ScreenAction2>()
    /**
     * onStart puts Reload ahead of any other action. scan emits initialState first and then each
     * reduced state. Eagerly starts folding actions at construction, even with no observer.
     */
    val state: StateFlow<AddOnboardingGroupState> = actions
        .onStart { emit(ScreenAction2.Reload) }
        .scan(initialState) { current, action -> reduce(current, action) }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = initialState
        )
    /**
     * tryEmit never suspends, so the reducer can emit from inside scan. With one buffer slot and
     * no replay, an event that arrives while the slot is full or with no collector is not
     * delivered.
     */
    private val events = MutableSharedFlow<GroupResult>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<GroupResult> = events.asSharedFlow()

    /**
     * The quiz chain keys on the loaded group's id. distinctUntilChanged restarts getGroupQuiz
     * only when the id changes, and flatMapLatest cancels the previous group's quiz flow.
     */
    init {
        // Both loaders report through actions, so their results pass through reduce exactly like
        // UI input.
        loadGroup()
        loadInvitedContacts()
        // Follows the quiz of the currently loaded group
        state
            .map { it.group }
            .mapNotNull { (it as? LoadState.Data<Group>)?.value?.id }
            .distinctUntilChanged()
            .flatMapLatest { groupId -> getGroupQuiz(groupId) }
            .distinctUntilChanged()
            .map { ScreenAction2.OnGroupQuizUpdate(it) }
            .onEach(::emitAction)
            .launchIn(scope)
    }

    /**
     * Creates the onboarding group once, then streams its updates. If creation fails, nothing is
     * emitted and group keeps the Loading set by Reload or Retry. An exception in any earlier
     * stage becomes a single Error update and ends the flow, which Retry can start again.
     */
    private fun loadGroup() {
        flow {
            val group = createOnboardingGroup()
            if (group != null) {
                emitAll(observeGroup(group.id))
            }
        }
            .filterNotNull()
            .map<Group, LoadState<Group>> { LoadState.Data(it) }
            .map { ScreenAction2.OnGroupUpdate(it) }
            .onEach(::emitAction)
            .catch { e -> emitAction(ScreenAction2.OnGroupUpdate(LoadState.Error(e))) }
            .launchIn(scope)
    }

    /**
     * Each emitted value is a load state and replaces invitedContacts whole, including loading and
     * error values.
     */
    private fun loadInvitedContacts() {
        scope.launch {
            observeInvitedContacts().collect { contacts ->
                emitAction(ScreenAction2.OnInvitedContactsUpdate(contacts))
            }
        }
    }

    /**
     * UI entry point; launching keeps callers from waiting on the unbuffered emit.
     */
    fun sendAction(action: ScreenAction2) {
        scope.launch {
            emitAction(action)
        }
    }

    private suspend fun emitAction(action: ScreenAction2) {
        actions.emit(action)
    }

    /**
     * Runs inside scan, so slow work it triggers is launched in scope and reports back later as
     * further actions.
     */
    private fun reduce(
        state: AddOnboardingGroupState,
        action: ScreenAction2,
    ): AddOnboardingGroupState {
        return when (action) {
            is ScreenAction2.Reload -> {
                // Marks only the parts not yet loaded as Loading, so data already shown survives a
                // reload.
                state.copy(
                    group = if (state.group !is LoadState.Data) LoadState.Loading else state.group,
                    invitedContacts = if (state.invitedContacts !is LoadState.Data) LoadState.Loading else state.invitedContacts,
                )
            }
            is ScreenAction2.Retry -> {
                // Example: with group Error and contacts Data, only loadGroup restarts; group
                // becomes Loading and contacts stay unchanged.
                if (state.group is LoadState.Error) {
                    loadGroup()
                }
                val contactsFailed = state.invitedContacts is LoadState.Error
                if (contactsFailed) {
                    loadInvitedContacts()
                }
                state.copy(
                    group = if (state.group is LoadState.Error) LoadState.Loading else state.group,
                    invitedContacts = if (contactsFailed) LoadState.Loading else state.invitedContacts,
                )
            }
            is ScreenAction2.OnGroupUpdate -> {
                val group = action.group
                var steps = state.steps
                // The first loaded group decides at which step the onboarding starts
                if (state.group !is LoadState.Data && group is LoadState.Data) {
                    // Example: name "Team" with no members starts at InviteMembers, name "Team"
                    // with members starts at Finish, and a null or empty name starts at EnterName.
                    // Later group updates keep the current steps.
                    steps = if (!group.value.name.isNullOrEmpty()) {
                        if (group.value.members.isEmpty()) {
                            BackStack.of(Step.InviteMembers)
                        } else {
                            BackStack.of(Step.Finish)
                        }
                    } else {
                        BackStack.of(Step.EnterName)
                    }
                }
                val updated = state.copy(group = group, steps = steps)
                // A link that failed before is fetched again once a group exists. It has no
                // pending target, so nothing is shared automatically.
                if (updated.group is LoadState.Data && updated.shareLink is ShareLinkState.Error) {
                    loadShareLink(updated, null)
                } else {
                    updated
                }
            }
            is ScreenAction2.OnInvitedContactsUpdate -> {
                state.copy(invitedContacts = action.contacts)
            }
            is ScreenAction2.ShareLink -> {
                shareGroupLink(state, action.destination)
            }
            is ScreenAction2.OnShareLinkUpdate -> {
                val shareLink = action.shareLink
                val current = state.shareLink
                // A share requested while the link was loading goes on once it is there
                if (shareLink is ShareLinkState.Data && current is ShareLinkState.Loading && current.pendingTarget != null) {
                    // The pending target is shared at once, and the stored shareLink becomes the
                    // fetched link.
                    shareGroupLink(state.copy(shareLink = shareLink), current.pendingTarget)
                } else {
                    state.copy(shareLink = shareLink)
                }
            }
            is ScreenAction2.OnGroupQuizUpdate -> {
                state.copy(groupQuiz = action.quiz)
            }
            is ScreenAction2.Next -> {
                // The top of the back stack is its last entry. An empty stack yields null and
                // resets to Initial.
                val step = state.steps.entries.lastOrNull()?.key
                // Completion carries the group, or null if none is loaded. steps stay unchanged.
                if (step is Step.Finish) {
                    val group = (state.group as? LoadState.Data<Group>)?.value
                    events.tryEmit(GroupResult.Completed(group))
                }
                // Example: from EnterName, three Next actions push Quiz, InviteMembers and Finish,
                // and a fourth emits Completed. Initial has no successor here.
                val steps = when (step) {
                    Step.Initial -> state.steps
                    Step.EnterName -> state.steps.push(Step.Quiz)
                    Step.Quiz -> state.steps.push(Step.InviteMembers)
                    Step.InviteMembers -> state.steps.push(Step.Finish)
                    Step.Finish -> state.steps
                    null -> BackStack.of(Step.Initial)
                }
                state.copy(steps = steps)
            }
        }
    }

    /**
     * Returns state unchanged when no group is loaded. Otherwise it marks the link Loading with
     * the target to share on arrival and fetches it in the background. Success becomes Data, and
     * any failure is logged and becomes Error; both arrive as OnShareLinkUpdate.
     */
    private fun loadShareLink(
        state: AddOnboardingGroupState,
        pendingTarget: ShareTarget?,
    ): AddOnboardingGroupState {
        val group = (state.group as? LoadState.Data<Group>)?.value ?: return state
        scope.launch {
            val result = getShareLink(
                GetShareLinkUseCase.Params.Group(
                    group.id,
                    group.members.firstOrNull()?.profile?.id,
                    true,
                    null,
                )
            )
                .onFailure { e ->
                    Logger2.d(
                        "Failed to get share link",
                        e,
                    )
                }
            emitAction(
                ScreenAction2.OnShareLinkUpdate(
                    shareLink = result
                        .map { link ->
                            ShareLinkState.Data(link)
                        }
                        .getOrElse {
                            ShareLinkState.Error
                        },
                ),
            )
        }
        return state.copy(shareLink = ShareLinkState.Loading(pendingTarget))
    }

    private fun shareGroupLink(
        state: AddOnboardingGroupState,
        destination: ShareTarget,
    ): AddOnboardingGroupState {
        // Data shares now, Error starts a fetch that shares on arrival, and Loading only swaps the
        // pending target, so the latest request made during loading is the one shared.
        return when (val shareLink = state.shareLink) {
            is ShareLinkState.Data -> {
                // Extracts the group if it is loaded, otherwise returns the current state
                val group = (state.group as? LoadState.Data<Group>)?.value ?: return state

                // All clipboard shares of a group get one key, e.g. group id "g1" gives
                // "g1_clipboard". Other targets append the AppClock time, so their keys vary as
                // the clock moves.
                val source = when (destination) {
                    ShareTarget.CLIPBOARD -> "clipboard"
                    else -> AppClock.current().now()
                }
                val shareEventKey = "${group.id}_$source"

                val event = GroupResult.ShareResult(
                    group = group,
                    link = shareLink.link,
                    target = destination,
                    uniqueKey = shareEventKey,
                )
                // The share is only signalled through eventFlow; state is returned unchanged.
                events.tryEmit(event)

                state
            }
            ShareLinkState.Error -> {
                loadShareLink(state, destination)
            }
            is ShareLinkState.Loading -> state.copy(shareLink = ShareLinkState.Loading(destination))
        }
    }

    /**
     * Turns a failed creation into a logged null, so loadGroup sees no group rather than an
     * exception.
     */
    private suspend fun createOnboardingGroup(): Group? {
        return createGroup(Unit).onFailure { e ->
            Logger2.d("Failed to create onboarding group", e)
        }.getOrNull()
    }
}
