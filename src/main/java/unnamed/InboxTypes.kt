package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.datetime.LocalDate

/*
 * InboxController's names for its chats and channels (a chat, a channel: one group), its
 * collaborators' members that it calls, and the events ChannelUpdateHandler and
 * ThrottledEventForwarder post.
 */

data class ChannelRef(val id: GroupId)

typealias ChannelInfo = Group

/** A channel as observeChannel gives it: the ref and the group that holds its members. */
data class ChannelState(val channel: ChannelRef, val members: ChannelInfo)

/** Loads one channel once (observeChannels' source for channels not subscribed to). */
interface ChannelSource {
    suspend fun load(id: GroupId): ChannelInfo
}

data class ChatMember(val userId: String)

class ChatMembers(private val members: List<ChatMember>) {
    fun getAll(): List<ChatMember> = members
}

fun hasMembers(members: ChatMembers): Boolean = members.getAll().isNotEmpty()

sealed class ChatStatus {
    object Requested : ChatStatus()
    object Accepted : ChatStatus()
    object Joined : ChatStatus()
}

data class InboxChat(val type: ChatType, val members: ChatMembers, val status: ChatStatus?)

data class ChatItem(val chat: InboxChat)

data class Friendship(val status: FriendState)

/** guess: the inbox's options come from the feature flags (ServiceFactory4 case 9 hands them). */
typealias InboxConfig = FeatureFlagsProvider

/** The use case InboxController hands each found channel widget to. */
typealias WidgetRequest = MultiTaskRunner

/** The chat list, null until an Update has set it. */
val InboxState.chats: List<Conversation>?
    get() = if (this === InboxState.EMPTY) null else data

/** guess: the session names no active channel in this version. */
val EventSession.activeChannel: ChannelRef?
    get() = null

/**
 * The user's chats: one per group the local database holds (the inbox page keeps them from
 * v1/group/participated), the most recently updated first, again on each change of the table.
 */
@Suppress("UNCHECKED_CAST")
fun GroupRepository.observeChats(userId: UserId): Flow<List<Conversation>> =
    getAppComponent().provideGroupFlows().groups.map { rows ->
        (rows as List<LocalGroup2>).filter { !it.isDeleted }.sortedByDescending { it.updateTimestampMs }
            .map { Conversation(it.toGroup()) }
    }

/** A stored group row as a group without members, media or recaps. */
@Suppress("UNCHECKED_CAST")
fun LocalGroup2.toGroup(): Group = Group(
    groupId, type, contentData ?: NoneValue.INSTANCE, name, avatarUrl, LocalGroupParticipantsSource(emptyList(), null),
    EmptyTypingState, EmptyDraftState, EmptyRangeHolder.INSTANCE, background, updateTimestampMs, creationTimestampMs,
    utcOffsetMs, isDeleted, flags as Map<String, Any>, PlaybackRoute.REMOTE,
)

fun GroupRepository.observeInfo(ref: ChannelRef): Flow<ChannelInfo> =
    this[ref.id, Limit.None, Limit.None].mapNotNull { it.getOrNull() }

fun GroupRepository.observeChannel(channel: ChannelRef?): Flow<ChannelState?> =
    if (channel == null) flowOf(null) else observeInfo(channel).map { ChannelState(channel, it) }

/** guess: a channel ref resolves to itself; InboxController observes its info through the repository. */
fun FriendManager.fetch(ref: ChannelRef): Outcome = Success(flowOf(ref))

/** A channel update's message, tracked as an analytics event (ChannelUpdateHandler). */
data class ChannelMessage(val message: String) : AuthEvent()

/** A reply forwarded under its resolved group id, tracked as an analytics event (ThrottledEventForwarder). */
data class ForwardedEvent(val result: SendResult) : AuthEvent()

/** The user an observe-user request names (ObserveUserTask reads rawId, RequestHandler itemId). */
data class ItemRequest(val rawId: String) {
    val itemId: UserId get() = UserId(rawId)
}

/** Observes the user [id] names; a failed lookup gives a Failure. */
suspend fun NotificationNotifier.load(id: UserId): Outcome =
    try {
        Success(userRepository.observeItem(id.value))
    } catch (e: Exception) {
        Failure(e)
    }

/** FeedLoader's names for the inbox: its snapshot is the inbox state, an entry one conversation. */
typealias ThreadsSnapshot = InboxState
typealias ThreadEntry = Conversation

/** The time span of a digest's messages, in epoch milliseconds (both ends included). */
data class TimeSpan(val from: Long, val until: Long)

/** A lookup of the chats' messages in a span, at most [limit] of them. */
data class MessageQuery(val chats: List<ChatKey>, val span: TimeSpan, val limit: Int)

/** The messages a lookup found, loaded by index range. */
interface MessageWindow {
    val size: Int
    fun load(range: IntRange): List<GroupReply>
}

/** Looks up messages: a Success holds the MessageWindow. */
interface PageFetcher {
    suspend fun fetch(query: MessageQuery): Outcome
}

/** A message from the fallback source: its id, text and send time. */
data class RemoteMessage(val id: Long, val text: String, val sentAt: Long?)

/** Where a message came from (FeedLoader builds fallback messages as LOCAL). */
typealias MessageOrigin = PlaybackRoute

/** The saved-thread rule of the featured digest. */
object ThreadRules {
    /** guess: a saved thread takes part unless its recap days are switched off, as HandleRecapNotifications reads them. */
    fun isEligible(flags: Map<String, Any>): Boolean = (flags["group_recap_days"] as? String)?.toBooleanStrictOrNull() ?: true
}

enum class DigestPhase { Idle, Loading }

/**
 * FeedLoader's state: the selected start date, the requested periods, the digests built for them,
 * the next date, whether a refresh runs, and the refresh generation.
 */
data class NgState(
    val selectedDate: LocalDate? = null,
    val requestedIds: List<RecapPeriod> = emptyList(),
    val items: List<Digest> = emptyList(),
    val nextDate: LocalDate? = null,
    val refreshing: Boolean = false,
    val busy: Boolean = false,
    val phase: DigestPhase = DigestPhase.Idle,
    val generation: Long = 0L,
)

/** What the featured feed shows: the digests and whether they are loading. */
data class DigestViewState(val items: List<Digest>, val loading: Boolean) {
    companion object {
        val initial = DigestViewState(emptyList(), false)
    }
}

/** FeedLoader's events: a refresh (forced or not) and the digests one refresh generation built. */
data class DigestRefreshRequest(val forced: Boolean)
data class DigestsLoaded(val generation: Long, val items: List<Digest>)
