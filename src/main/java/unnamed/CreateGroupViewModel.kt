/*
 * Keeps the create-group screen's state as a fold of actions over an initial state, and sends a
 * separate one-shot event when a group is made. Every change enters through sendAction or
 * sendActionInternal into the actions flow, where runningFold applies state.reduce and stateIn
 * holds the latest result as stateFlow inside the given scope. At construction it watches
 * groupSource.meetingInfo, loads friends for each new value, and feeds the list or the error back
 * as actions. createGroup reads the current state, names the group, calls the group repository,
 * and reports the outcome both as an action and, on success, as an event.
 */
package unnamed

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlin.Any
import kotlin.Any as DispatchLambda8
import kotlin.Any as MediaRepository
import kotlin.Any as PublishStep

internal class CreateGroupViewModel(
    private val scope: CoroutineScope,
    initialState: CreateGroupState,
    private val repository: FriendManager,
    private val session: PublishStep,
    private val groupSource: RoomConnector,
    private val analytics: MediaRepository,
    private val navigator: DispatchLambda8,
) {

    /**
     * With no replay, an event emitted while nobody collects is dropped; the one-slot buffer lets
     * emit return without waiting on a slow collector.
     */
    private val eventSink = MutableSharedFlow<CreateGroupEvent>(extraBufferCapacity = 1)
    val events = eventSink.asSharedFlow()

    /**
     * With no buffer or replay, emit waits for every active collector, and an action sent while
     * the fold has no collector is lost.
     */
    private val actions = MutableSharedFlow<CreateGroupAction>()
    /**
     * runningFold first yields initialState, then one reduced state per action, e.g.
     * NameChanged("Team") gives initialState.reduce(NameChanged("Team")).
     */
    val stateFlow = actions
        .runningFold(initialState) { state, action -> state.reduce(action) }
        .stateIn(scope, BeginSpec, initialState)

    init {
        // distinctUntilChanged skips repeats of an equal meeting info, and mapLatest cancels a
        // friend load still running when a newer value arrives; once catch turns an error into
        // LoadFailed, this collection ends.
        groupSource.meetingInfo
            .distinctUntilChanged()
            .mapLatest { meetingInfo -> repository.loadFriends(meetingInfo) }
            .map { friends -> LoadedList(friends) }
            .map { friendsList -> CreateGroupAction.FriendsLoaded(friendsList) }
            .onEach(::sendActionInternal)
            .catch { error -> sendActionInternal(CreateGroupAction.LoadFailed(error)) }
            .launchIn(scope)
    }

    private fun filterItems(
        state: ItemListState,
        selectedIds: Set<*>,
    ): ItemListState {
        // Lists that are not loaded pass through unsorted.
        if (state !is LoadedList) {
            return state
        }
        val items = state.items
        val list = items.sortedWith(ChainComparator(4, SetComparator(selectedIds)))
        return LoadedList(list)
    }

    fun sendAction(action: CreateGroupAction) {
        // Each call is its own coroutine and returns at once, so two quick calls are not ordered
        // by call order.
        scope.launch { sendActionInternal(action) }
    }

    suspend fun sendActionInternal(action: CreateGroupAction) {
        actions.emit(action)
    }

    // Joins the selected friends' names with the meeting info's name, falling back to the default string.
    private suspend fun loadFilteredItems(state: CreateGroupState): Any? {
        val friendsListState = state.friendsListState
        // Any unloaded list, an empty list, no selected friend or a null meeting info all fall
        // back to the default name.
        if (friendsListState !is LoadedList) {
            return ComposeUtils3.awaitPlatformTheme(GroupStrings.defaultName.value)
        }
        val items = friendsListState.items
        if (!items.isEmpty()) {
            val list = ArrayList<FriendItem>()
            for (friend in items) {
                if (UserInfo.isInSet(friend.id, state.selectedFriendsIds)) {
                    list.add(friend)
                }
            }
            if (list.isEmpty()) {
                return ComposeUtils3.awaitPlatformTheme(GroupStrings.defaultName.value)
            }
            // Suspends until meetingInfo has a value.
            val meetingInfo = groupSource.meetingInfo.first()
            if (meetingInfo != null) {
                val names = ArrayList<Any?>(list.size)
                for (friend in list) {
                    names.add(friend.name)
                }
                // Friends "Ann" and "Bo" with meeting name "Sync" give "Ann, Bo, Sync".
                return (names + meetingInfo.name).joinToString()
            }
            return ComposeUtils3.awaitPlatformTheme(GroupStrings.defaultName.value)
        }
        return ComposeUtils3.awaitPlatformTheme(GroupStrings.defaultName.value)
    }

    /**
     * The create-group page's view model (GroupCreationKt): the object graph's friends, account and
     * groups, in a scope of its own. guess: session, analytics and navigator, which no code of the
     * view model reads, are the account connector, the analytics and nothing.
     */
    constructor() : this(
        CoroutineScope(SupervisorJob() + Dispatchers.Default),
        initialCreateGroupState(),
        getAppComponent().getLoginManagerRef(),
        getAppComponent().provideObserveAccount(),
        getAppComponent().provideObserveAccount(),
        Analytics,
        Unit,
    )

    private val groups = getAppComponent().provideGroupRepository()

    val state: StateFlow<CreateGroupState> get() = stateFlow

    fun onGroupNameChange(name: String) = sendAction(CreateGroupAction.NameChanged(name))

    fun onFriendToggle(friend: UserInfo) = sendAction(CreateGroupAction.FriendToggled(friend.id))

    /**
     * Creates the group on the server (v1/group/create) under the typed name, or else the name
     * made from the selected friends; the page gets the group as CreateGroupEvent.Created.
     */
    fun createGroup() {
        scope.launch {
            // The name is taken from this snapshot; the state after CreateStarted is not read
            // again.
            val current = stateFlow.value
            // Returns without sending any action.
            if (!current.canCreate) return@launch
            sendActionInternal(CreateGroupAction.CreateStarted)
            // The selected-friends name is built only when the typed name is blank.
            val name = current.enteredName.ifBlank { loadFilteredItems(current).toString() }
            val created = runCatching { groups.create(name) }
            val group = created.getOrNull()
            // A thrown error and a null result both give CreateFailed.
            sendActionInternal(if (group != null) CreateGroupAction.Created else CreateGroupAction.CreateFailed)
            if (group != null) eventSink.emit(CreateGroupEvent.Created(group))
        }
    }
}
