package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.addgroup.ScreenAction

/*
 * The add-group step (AddOnboardingGroupRoot): its state, effects and presenter, written from the
 * root's calls and its actions (addgroup/ScreenAction.kt), in the version the root and its pages name.
 */

/** The add-group step's actions under the name their presenter's callers give them. */
typealias AddOnboardingGroupAction = ScreenAction

/** A value that loads: loading, there, or failed. */
sealed interface AsyncResult<out T> {
    data object Loading : AsyncResult<Nothing>

    data class Success<out T>(val value: T) : AsyncResult<T>

    data class Failure(val error: Throwable) : AsyncResult<Nothing>
}

/** The step's new group, its quiz, its share link, the contacts invited to it, and its pages ([screens], of [Event]s). */
data class AddOnboardingGroupState(
    val group: AsyncResult<Group> = AsyncResult.Loading,
    val quiz: AsyncResult<List<GroupQuizQuestion>> = AsyncResult.Loading,
    val shareLink: ShareLinkState = ShareLinkState.Idle,
    val invitedContacts: List<String> = emptyList(),
    val screens: NavigatorStore = NavigatorStore.create(Event.Loading),
) {
    /** The group's share link: not asked for, being fetched (with a share waiting for it), there, or failed. */
    sealed class ShareLinkState {
        data object Idle : ShareLinkState()
        data class Loading(val pendingTarget: ShareTarget?) : ShareLinkState()
        data class Data(val link: ShareLinkParams) : ShareLinkState()
        data object Error : ShareLinkState()
    }

    /** The step's pages, in the order they come: the quiz, the group's name, its photos, the invites. */
    sealed class Event {
        data object Loading : Event()
        data object Quiz : Event()
        data object SetName : Event()
        data object AddPhotos : Event()
        data object InviteFriends : Event()
    }
}

/**
 * The add-group step's presenter: creates the account's new group (v1/group/create) and follows
 * it, loads the group quiz (v1/group/quiz) and the group's share link (v1/share), and goes through
 * the pages; past the last one it hands the root [GroupResult.Complete].
 */
class AddOnboardingGroupPresenter(
    private val scope: CoroutineScope,
    private val groups: GroupRepository,
    private val observeGroup: GroupFlows,
    private val shareLinks: ShareLinkCreator,
) {
    private val actions = MutableSharedFlow<AddOnboardingGroupAction>()
    private val events = MutableSharedFlow<GroupResult>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<GroupResult> = events.asSharedFlow()

    val state: StateFlow<AddOnboardingGroupState> = actions
        .onStart { emit(ScreenAction.LoadInitialData) }
        .scan(AddOnboardingGroupState()) { current, action -> reduce(current, action) }
        .stateIn(scope, SharingStarted.Eagerly, AddOnboardingGroupState())

    /** The collage page's "added": the next page. */
    val collageAdded: (Group) -> Unit = ActionHandler(this)

    fun send(action: AddOnboardingGroupAction) = sendAction(action)

    fun sendAction(action: AddOnboardingGroupAction) {
        scope.launch { actions.emit(action) }
    }

    fun retryLoadInitial() = send(ScreenAction.LoadInitialData)

    fun loadQuiz() {
        scope.launch {
            actions.emit(ScreenAction.QuizUpdate(AsyncResult.Loading))
            // guess: the quiz's variant flag (GroupQuizVariant) isn't among the built flags; 0 is asked.
            val quiz = runCatching { groups.service.findByGroup(0) }
            actions.emit(ScreenAction.QuizUpdate(quiz.fold({ AsyncResult.Success(it) }, { AsyncResult.Failure(it) })))
        }
    }

    fun onQuizComplete() = send(ScreenAction.NavigateToNextStep)

    fun groupCreated() = send(ScreenAction.NavigateToNextStep)

    fun onShareComplete(target: ShareTarget) = ShareInvitationLinkForwarder(this)(target)

    fun invitePerson() = send(ScreenAction.NavigateToNextStep)

    private fun createGroup() {
        scope.launch {
            runCatching { groups.create() }.onSuccess { group ->
                observeGroup.flowsFor(group.id).filterNotNull().onStart { emit(group) }
                    .collect { actions.emit(ScreenAction.GroupUpdate(AsyncResult.Success(it))) }
            }.onFailure { actions.emit(ScreenAction.GroupUpdate(AsyncResult.Failure(it))) }
        }
    }

    private fun loadShareLink(group: Group) {
        scope.launch {
            val link = runCatching { shareLinks.mapToCategory(ShareTarget2.Group(group.id, null, false)) }
            actions.emit(ScreenAction.OnShareLinkUpdate(link.fold({ AddOnboardingGroupState.ShareLinkState.Data(it) }, { AddOnboardingGroupState.ShareLinkState.Error })))
        }
    }

    private fun reduce(state: AddOnboardingGroupState, action: AddOnboardingGroupAction): AddOnboardingGroupState =
        when (action) {
            ScreenAction.Reload, ScreenAction.LoadInitialData -> {
                // What has loaded stays; what hasn't, or failed, is asked again.
                if (state.group !is AsyncResult.Success) createGroup()
                if (state.quiz !is AsyncResult.Success) loadQuiz()
                state.copy(group = state.group as? AsyncResult.Success ?: AsyncResult.Loading)
            }
            is ScreenAction.GroupUpdate -> {
                val group = action.state
                // The first group loaded opens the quiz and asks for the group's link.
                if (group is AsyncResult.Success && state.group !is AsyncResult.Success) {
                    loadShareLink(group.value)
                    state.copy(group = group, shareLink = AddOnboardingGroupState.ShareLinkState.Loading(null), screens = NavigatorStore.create(AddOnboardingGroupState.Event.Quiz))
                } else {
                    state.copy(group = group)
                }
            }
            is ScreenAction.QuizUpdate -> state.copy(quiz = action.state)
            is ScreenAction.OnInvitedContactsUpdate -> state.copy(invitedContacts = action.contacts)
            is ScreenAction.OnShareLinkUpdate -> {
                val pending = (state.shareLink as? AddOnboardingGroupState.ShareLinkState.Loading)?.pendingTarget
                val updated = state.copy(shareLink = action.state)
                // A share asked for while the link was on its way goes on once it is there.
                if (pending != null && action.state is AddOnboardingGroupState.ShareLinkState.Data) share(updated, pending) else updated
            }
            is ScreenAction.ShareInvitationLink -> share(state, action.destination)
            ScreenAction.NavigateToNextStep -> {
                val next = when (state.screens.navItems.lastOrNull()?.screen) {
                    AddOnboardingGroupState.Event.Quiz -> AddOnboardingGroupState.Event.SetName
                    AddOnboardingGroupState.Event.SetName -> AddOnboardingGroupState.Event.AddPhotos
                    AddOnboardingGroupState.Event.AddPhotos -> AddOnboardingGroupState.Event.InviteFriends
                    else -> null
                }
                val group = (state.group as? AsyncResult.Success)?.value
                if (next == null && group != null) events.tryEmit(GroupResult.Complete(group))
                if (next == null) state else state.copy(screens = state.screens.push(next, TransitionStyle.SLIDE))
            }
        }

    /** Hands the root the share of the group's link to [destination]; without the link, fetches it first. */
    private fun share(state: AddOnboardingGroupState, destination: ShareTarget): AddOnboardingGroupState {
        val group = (state.group as? AsyncResult.Success)?.value ?: return state
        return when (val link = state.shareLink) {
            is AddOnboardingGroupState.ShareLinkState.Data -> {
                events.tryEmit(GroupResult.Share(group, link.link, destination, "${group.id}_${System.currentTimeMillis()}"))
                state
            }
            is AddOnboardingGroupState.ShareLinkState.Loading -> state.copy(shareLink = AddOnboardingGroupState.ShareLinkState.Loading(destination))
            else -> {
                loadShareLink(group)
                state.copy(shareLink = AddOnboardingGroupState.ShareLinkState.Loading(destination))
            }
        }
    }
}

/** The add-group step's presenter, built from the graph in the scope the root gives. */
fun AppComponent.addOnboardingGroupPresenterFactory(): (CoroutineScope) -> AddOnboardingGroupPresenter = { scope ->
    AddOnboardingGroupPresenter(scope, provideGroupRepository(), provideGroupFlows(), provideGroupSyncRepo())
}
