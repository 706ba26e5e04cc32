package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class InboxController(
    val repository: GroupRepository,
    val observeAccount: RoomConnector,
    private val friendManager: FriendManager,
    private val config: InboxConfig,
    private val componentHolder: ChannelWidgetFinder,
    private val pollingController: PollingController,
    private val accountStore: AccountStore,
    private val taskRunner: MultiTaskRunner,
    private val widgetRequest: WidgetRequest,
    private val secondaryWidgetRequest: WidgetRequest,
    private val channelSetupTask: ChannelSetupTask,
) {

    var initialized: Boolean = false

    private val scope = CoroutineScope(Dispatchers.Default)
    private val sharedState = MutableStateFlow<Any?>(null)
    private val commands = MutableSharedFlow<Command>()
    /**
     * Commands are folded into state from EMPTY; eager sharing keeps the fold running even when
     * nothing collects state.
     */
    val state: StateFlow<InboxState> = commands
        .scan(InboxState.EMPTY) { current, command -> command.reduce(current) }
        .stateIn(scope, SharingStarted.Eagerly, InboxState.EMPTY)

    init {
        val session = observeAccount.flow

        // Reload the chat list whenever the signed-in user changes
        session
            .map { it.id }
            .distinctUntilChanged()
            .onEach { _: UserId? -> sendCommand(Command.Reset) }
            .flatMapLatest { userId -> repository.observeChats(userId) }
            .flatMapLatest { chats -> flowOf(Command.Update(chats)) }
            .onEach(::sendCommand)
            .launchIn(scope)

        session
            .map { it.activeChannel }
            .distinctUntilChanged()
            .flatMapLatest { channel -> repository.observeChannel(channel) }
            .distinctUntilChanged()
            .filterNotNull()
            .map { it.channel to it.members }
            .onEach { _: Pair<*, *> -> sendCommand(Command.Reload) }
            .map { (channel, members) -> componentHolder.find(channel, members) }
            .filterNotNull()
            .onEach { widgetRequest.execute(it) }
            .launchIn(scope)
    }

    /**
     * Suspends until the state holds a non-null chat list.
     */
    suspend fun awaitChats() = state.first { it.chats != null }.chats

    suspend fun observeChannel(id: GroupId): Flow<ChannelInfo> {
        // On failure the flow holds only null, which filterNotNull turns into a flow that ends
        // without emitting.
        val details = when (val result = friendManager.fetch(ChannelRef(id))) {
            is Success -> result.value as Flow<ChannelRef?>
            else -> flowOf(null)
        }
        return details
            .filterNotNull()
            .flatMapLatest { repository.observeInfo(it) }
    }

    suspend fun sendCommand(command: Command) {
        commands.emit(command)
    }

    suspend fun observeChannels(
        channels: List<ChannelRef>,
        subscribed: Set<ChannelRef>,
        source: ChannelSource,
    ): Flow<List<Pair<GroupId, ChannelInfo?>>> {
        // combine over no flows would not emit an empty list, so one is returned directly.
        if (channels.isEmpty()) {
            return flowOf(emptyList())
        }
        val flows = channels.map { channel ->
            val id = channel.id
            // Subscribed channels follow live updates; others are loaded once from source.
            val updates = if (channel in subscribed) {
                observeChannel(id)
            } else {
                flow { emit(source.load(id)) }
            }
            updates
                .map<ChannelInfo, Pair<GroupId, ChannelInfo?>> { id to it }
                .onStart { emit(id to null) }
        }
        // The emitted list keeps the order of channels.
        return combine(flows) { it.toList() }
    }

    // Keeps supported chats; direct and saved chats only when their members or status allow it
    suspend fun filterVisibleChats(
        chats: List<ChatItem?>,
        currentUserId: String,
        relations: Map<String, Friendship>?,
    ): List<ChatItem> {
        // With null relations nobody counts as a friend.
        val friendIds = relations?.filterValues { it.status == FriendState.FRIEND }?.keys
        return chats
            .filterNotNull()
            .filter { it.chat.type != ChatType.UNSUPPORTED }
            .filter { hasMembers(it.chat.members) || it.chat.type == ChatType.SAVED }
            .filter { item ->
                val chat = item.chat
                val type = chat.type
                // Chats other than P2P and SAVED pass without further checks.
                if (type != ChatType.P2P && type != ChatType.SAVED) {
                    return@filter true
                }
                val otherMember = chat.members.getAll().firstOrNull { it.userId != currentUserId }
                // No other member, e.g. only the current user: SAVED or any Requested, Accepted or
                // Joined status is enough.
                if (otherMember == null) {
                    type == ChatType.SAVED ||
                        chat.status is ChatStatus.Requested ||
                        chat.status is ChatStatus.Accepted ||
                        chat.status is ChatStatus.Joined
                } else {
                    // With another member, Requested alone is not enough unless that member is a
                    // friend.
                    otherMember.userId in (friendIds ?: emptySet()) ||
                        chat.status is ChatStatus.Accepted ||
                        chat.status is ChatStatus.Joined
                }
            }
    }

    // Read by the inbox's callers: SavedItemResolver reads the current list through groups.
    val groups = GroupStore(state)

    /** The inbox entries once state holds a value (WidgetPinRefresher reads their groups). */
    suspend fun loadEntries(): List<InboxItem> = state.first().data

    /**
     * The inbox's groups as folders (the split inbox among them): each folder's entries are its
     * group's media as the inbox holds them, a deleted one counting as dismissed.
     */
    suspend fun getFolders(): List<FolderItem> = state.value.data.map { conversation ->
        val group = conversation.group
        FolderItem(InboxFolder(group.flags, group.type) {
            (group.collection.items() as List<GroupMedia>).map { InboxEntry(it, it.isDeleted) }
        })
    }

    /** The inbox item of one fetched group (InboxWorkCoroutine combines one flow per group). */
    fun handleEvent(group: Group): Flow<InboxItem?> = flowOf(InboxItem(group))

    /** The commands folded into [state]: Reset empties it, Update holds a new chat list. */
    sealed class Command {
        abstract fun reduce(state: InboxState): InboxState

        object Reset : Command() {
            override fun reduce(state: InboxState) = InboxState.EMPTY
        }

        // guess: a reload keeps the list until the next Update replaces it.
        object Reload : Command() {
            override fun reduce(state: InboxState) = state
        }

        data class Update(val chats: List<Conversation>) : Command() {
            override fun reduce(state: InboxState) = state.copy(data = chats)
        }
    }
}
