// Stands in for the realtime SDK's participant pieces that no file holds (the SDK isn't served): the
// remote participant, the peers' flags, the grid's paging state and the small lambdas (by kind) that
// the participants, self, waitlist, stage, livestream, polls and connected-meetings controllers hand
// to their coroutines and listeners.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// Peers and participants.

class PeerFlags(@JvmField val primary: Boolean, @JvmField val secondary: Boolean)

class ParticipantMetadata(@JvmField val value: String?)

data class ParticipantFlags(val audioEnabled: Boolean, val isBot: Boolean)

typealias Abc = ParticipantFlags

class PeerPreset(val presetName: String?)

/** SelfController's form of a remote peer: a peer user as the participants controller takes it. */
fun RtkRemotePeer(
    peerId: String,
    participantId: String,
    name: String?,
    picture: String?,
    flags: ParticipantFlags,
    customParticipantId: String?,
    isAudioEnabled: Boolean,
    preset: PeerPreset,
    stageStatus: StageStatus,
    rtkParticipantType: StreamingMode,
): WebSocketMeetingPeerUser = WebSocketMeetingPeerUser(
    peerId, participantId, name, picture, PeerFlags(flags.isBot, isAudioEnabled), customParticipantId, false,
    ParticipantMetadata(preset.presetName), stageStatus,
    if (rtkParticipantType == StreamingMode.RECORDER) RecorderType.RECORDER else RecorderType.NONE,
)

/** The peer's id, as the participants controller reads it. */
val WebSocketMeetingPeerUser.peerId: String get() = id


fun RtkMeetingParticipant.setAudioEnabled(enabled: Boolean) {
    isAudioEnabled = enabled
}

fun RtkMeetingParticipant.setVideoEnabled(enabled: Boolean) {
    isVideoEnabled = enabled
}

var RtkMeetingParticipant.isScreenSharing: Boolean
    get() = screenShareEnabled
    set(value) {
        screenShareEnabled = value
    }

val RtkMeetingParticipant.displayName: String get() = displayName()

/** The host permissions a participant is built with. */
val SelfPermissions.value: HostPermissions get() = host

/** A screen track's media, as a participant's screenTrack reports it (none without a track). */
val VideoTrackHandle?.hasAudio: Boolean get() = false
val VideoTrackHandle?.hasVideo: Boolean get() = this != null && unwrapState() == LiveTrack

/** The mapping of a peer's stage to the participant's. */
object StageMappers {
    val stageStatusMapper = StageStatusMapper()
}

class StageStatusMapper {
    fun map(status: StageStatus): StageStatus = status
}

/** The room's peers as GET_ROOM_PEERS_INFO answers them. */
typealias PeerRecord = Peer

object PeerFilters {
    /** A peer that is self, waitlisted or already held is skipped. */
    fun shouldSkip(peer: PeerRecord, selfPeerId: String, existing: Set<*>): Boolean =
        peer.peerId == selfPeerId || peer.waitlisted || peer.peerId in existing
}

object PeerConverter {
    fun toPeer(peer: PeerRecord): WebSocketMeetingPeerUser = WebSocketMeetingPeerUser(
        peer.peerId, peer.userId, peer.displayName, peer.displayPictureUrl, PeerFlags(false, peer.flags?.audio_enabled ?: false),
        peer.customParticipantId, false, ParticipantMetadata(peer.flags?.preset_name), StageStatus.OFF_STAGE,
    )
}

/** The grid's paging: the page count, whether a next page is needed, and whether one is loading. */
data class PaginationState(val pageCount: Int, val nextRequired: Boolean, val loading: Boolean)

/** A participant's place in the grid's order: positive for the ordered, negative for the pinned. */
class OrderEntry(val id: String, val delta: Int)

/** The grid's ordered ids (primary), with each id's position. */
class OrderedIds {
    val positions = HashMap<String, Int>()
    val entries = ArrayList<String>()

    fun indexOf(id: String) = entries.indexOf(id)

    fun first(): String? = entries.firstOrNull()

    fun toList(): List<String> = entries.toList()

    /** Places [id] at position [delta] (1-based, clamped); -1 when it was already there. */
    fun place(delta: Int, id: String): Int {
        if (positions[id] == delta) return -1
        entries.remove(id)
        val index = (delta - 1).coerceIn(0, entries.size)
        entries.add(index, id)
        entries.forEachIndexed { i, entry -> positions[entry] = i + 1 }
        return index
    }
}

/**
 * The participants controller's page state (kind 15): the pinned ids (all), the ordered ids
 * (primary), the first ordered id as it changes (tertiary) and page requests (quaternary).
 */
class MenuActionListener(val kind: Int) {
    val all = LinkedHashSet<String>()
    val primary = OrderedIds()
    val tertiary = MutableSharedFlow<String?>(replay = 1, extraBufferCapacity = 8)
    val quaternary = MutableSharedFlow<Any?>(extraBufferCapacity = 8)
}

fun MutableSharedFlow<String?>.post(value: String?) {
    tryEmit(value)
}

/** The participants controller's lists' forms of filter, map and find. */
fun <T> SynchronizedList<T>.filterBy(predicate: (T) -> Any?): ArrayList<T> {
    val out = ArrayList<T>()
    for (item in toList()) if (predicate(item) == true) out.add(item)
    return out
}

fun <T, R> SynchronizedList<T>.mapBy(transform: (T) -> R): List<R> {
    val out = ArrayList<R>()
    for (item in toList()) out.add(transform(item))
    return out
}
fun <T> SynchronizedList<T>.findFirst(predicate: (T) -> Boolean): T? = firstOrNull(predicate)
val <T> SynchronizedList<T>.items: List<T> get() = toList()

/** Kind 17: applies [update] to the participant [peerId] and tells the listeners. */
class ParticipantTask(
    val controller: ParticipantController,
    val peerId: String,
    val update: (RtkMeetingParticipant) -> Any?,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val participant = controller.participants.findFirst { it.participantId == peerId || it.userId == peerId } ?: return
        update(participant)
        controller.subscribe(ParticipantNotice(participant, 24))
    }
}

/**
 * The participants controller's grid tasks: kind 4 renders a participant that joined while it was
 * asked for, kind 5 runs a grid transition.
 */
class ResumableTask(val controller: ParticipantController, val target: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> controller.executeGridTransition(GridTransition(setOf((target as RtkMeetingParticipant).participantId), emptySet()))
            else -> controller.executeGridTransition(target as GridTransition<String>)
        }
    }
}

/** Kind 1: the page job, which lays out the current page. */
class PageTask(val controller: ParticipantController, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.setPage()
}

/** Kind 1: a pin's page refresh after the pinned peer changed. */
class PinAction(val controller: ParticipantController, val peerId: String?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.setPage()
}

/** Kind 0: self was pinned; the self controller tells its listeners. */
class RoomTask(val room: SelfController, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = room.subscribe(ListenerAction(27))
}

/** Kind 9: unpins the pinned peer. */
class UnpinAction(val kind: Int, val controller: ParticipantController) : () -> Unit {
    override fun invoke() {
        controller.globalPinnedPeerId = null
    }
}

/**
 * The participants controller's flows' handlers: kind 0 takes a remote peer that joined, kind 1 a
 * page request.
 */
class ControllerFlowTask(val controller: ParticipantController, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> controller.onPeerJoined(value as WebSocketMeetingPeerUser)
            else -> controller.setPage()
        }
    }
}

/** Kind 19: the remote peers that join, from the socket handle. */
class RemoteEventsTask(val source: ModuleHandle, completion: Any?, val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = source.events.collect { collector.emit(it) }
}

// The self controller's listener notices and job state.

/** What the self controller tells its listeners, by kind (device changes, kicks, joins). */
class SetDeviceAction(val kind: Int) : (Any?) -> Unit {
    override fun invoke(listener: Any?) = (listener as? SelfListener).let { it?.onSelfUpdate(kind) } ?: Unit
}

typealias ListenerAction = SetDeviceAction

class SelfNotice(val controller: SelfController, val kind: Int) : (Any?) -> Unit {
    override fun invoke(listener: Any?) = (listener as? SelfListener).let { it?.onSelfUpdate(kind) } ?: Unit
}

/** A listener of the self participant: each notice comes with its kind. */
interface SelfListener {
    fun onSelfUpdate(kind: Int)
}

class JobCounter {
    private val value = java.util.concurrent.atomic.AtomicLong()
    fun incrementAndGet(): Long = value.incrementAndGet()
    fun load(): Long = value.get()
    fun reset() = value.set(0)
}

class JobRef(initial: kotlinx.coroutines.Job? = null) {
    private val ref = java.util.concurrent.atomic.AtomicReference(initial)
    val value: kotlinx.coroutines.Job? get() = ref.get()
    fun getAndSet(value: kotlinx.coroutines.Job?): kotlinx.coroutines.Job? = ref.getAndSet(value)
    fun store(value: kotlinx.coroutines.Job) = ref.set(value)
}

class Holder<T>(var value: T)

/** The restart job's body: it runs while its generation is the latest, then clears its slot. */
fun restartJobBody(holder: Holder<kotlinx.coroutines.Job?>, generation: Long, controller: SelfController): suspend CoroutineScope.() -> Unit = {
    controller.subscribe(ListenerAction(30))
}

/** The self controller's kick handling (0 kicked, 1 everyone kicked): self is removed. */
class KickHandler(val controller: SelfController, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.removeSelf(kind == 1)
}

// The waitlist.

/** The waitlist's socket side (kind 16): the waiting participants and their updates. */
class WaitlistSocketHandler(val socket: SockratesSocketService, val protocol: RoomProtocol, val kind: Int) {
    val updates = MutableSharedFlow<List<WaitlistedParticipant>>(extraBufferCapacity = 8)

    /**
     * As another version's waitlist host handler fetches them (TaggedDelegate's
     * getWaitlistedParticipants; that file stays out): no answer, or one that doesn't decode, is no one.
     */
    suspend fun getWaitingParticipants(): List<WaitlistedParticipant> {
        val bytes = socket.sendRequest(ApiRequest.GET_WAITING_ROOM_REQUESTS.id, null) ?: return emptyList()
        val response = try {
            GetWaitingRoomRequests.ADAPTER.decode(bytes)
        } catch (e: Exception) {
            LogBatcher.logError("WaitlistHostSocketHandler::getWaitlistedParticipants::failed to decode GetWaitingRoomRequests", e)
            return emptyList()
        }
        return response.requests.map { r -> WaitlistedParticipant(r.peerId, r.userId, r.displayName, null, null, null) }
    }
}

typealias WaitlistFetcher = WaitlistSocketHandler

/** Kind 18: the waitlist's updates, from the socket side. */
class WaitlistUpdatesTask(val fetcher: WaitlistSocketHandler, completion: Any?, val kind: Byte) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = fetcher.updates.collect { collector.emit(it) }
}

/** Kind 22: an update's waitlist replaces the held one. */
class WaitlistSyncTask(val controller: WaitlistController, completion: Any?, val kind: Byte) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) = controller.syncWaitlist(value as List<WaitlistedParticipant>)
}

/** Kind 15: a host's waitlist is fetched after the room is joined. */
class TaskLoader(val controller: WaitlistController, completion: Any?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.prefetchWaitlistIfHost()
}

/** The waitlist's notices to its listeners: 25 a participant left it, 27 one joined it. */
class NotifyAction(val kind: Byte) : (Any?) -> Unit {
    override fun invoke(listener: Any?) = (listener as? SelfListener).let { it?.onSelfUpdate(kind.toInt()) } ?: Unit
}

/** Kind 19: the waitlist's notice to the participants controller's listeners. */
class WaitlistChangedNotice(val kind: Byte, val controller: WaitlistController) : (Any?) -> Unit {
    override fun invoke(listener: Any?) = (listener as? ParticipantsListener).let { it?.onParticipantsUpdated() } ?: Unit
}

// The livestream.

enum class StageState { IDLE, STARTING, LIVE, STOPPING }

/** The session's mode: its meeting's type. */
fun MetaController.currentMode(): MeetingType = meetingType()

val MetaController.sessionId: String get() = peerId

class StageStateData(val stageId: String?, val sessionId: String, val state: StageState, val sequence: Int)

class StageStateEvent(val previous: StageState, val current: StageState, val data: StageStateData)

/** The livestream's stage leave: kind 1 on stop, kind 2 on a livestream room's messages. */
class LivestreamLeaveTask(val controller: LivestreamController, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.updateState(StageState.IDLE)
}

// Connected meetings.

class ConnectedRoom(val meetingId: String, val meetingTitle: String, val participants: List<Any?>)

object ConnectedRoomMapper {
    fun toConnectedRoom(meeting: ConnectedMeeting) = ConnectedRoom(meeting.meetingId ?: "", meeting.meetingTitle ?: "", emptyList())
}

/** A connected-meetings snapshot posted to the listeners (kind 2). */
class EventSnapshot(val kind: Int)

/** Posts [event] to the emitter's listeners that take events. */
fun GenericEmitter.post(event: Any?) = subscribe { listener: Any? -> (listener as? EmitterEventReceiver)?.onEvent(event) }

fun interface EmitterEventReceiver {
    fun onEvent(event: Any?)
}

/** The connected meetings' socket events: 0 the rooms' dump, 1 a transfer, 2 a move, 3 updates, 4 deletions. */
class ConnectedMeetingsEventHandler(val controller: ConnectedMeetingsController, val kind: Int) : ByteDataConsumer {
    override fun onData(topic: String, code: Int, payload: ByteArray?) {
        val meetings = payload?.let { ConnectedMeetingsDump.ADAPTER.decode(it) } ?: return
        when (kind) {
            0 -> controller.handleConnectedRoomsDump(meetings.meetings.firstOrNull(), meetings.meetings.drop(1))
            1 -> meetings.meetings.firstOrNull()?.let { controller.handleTransferPeer(it.meetingId ?: "", it.meetingTitle ?: "") }
            2 -> meetings.meetings.firstOrNull()?.let { controller.handleMovedPeer(it.meetingId ?: "", it.meetingTitle ?: "") }
            3 -> controller.handleConnectedRoomsUpdated(ArrayList(meetings.meetings))
            else -> controller.handleConnectedRoomsDeleted(ArrayList(meetings.meetings.mapNotNull { it.meetingId }))
        }
    }
}

/** Asks for the connected rooms' dump when the participants change. */
class ConnectedMeetingsParticipantListener(val controller: ConnectedMeetingsController) : ParticipantsListener

// Polls.

/** The polls controller's notices: 2 a poll was added or changed, 29 the polls were loaded. */
class RefreshEvent(val kind: Int) : (Any?) -> Unit {
    override fun invoke(listener: Any?) = (listener as? SelfListener).let { it?.onSelfUpdate(kind) } ?: Unit
}

typealias EntryJoiner = RefreshEvent

// The socket events' handler's targets and notices (SocketEventHandler's kinds).

data class TranscriptLine(
    val id: String,
    val name: String,
    val speakerId: String,
    val speakerEmail: String?,
    val speakerRole: String?,
    val text: String,
    val isFinal: Boolean,
    val timestampMs: Long,
)

/** The AI hub's notices: 6 a line was added, 7 one was replaced. */
class TranscriptNotice(val kind: Int) : (Any?) -> Unit {
    override fun invoke(listener: Any?) = (listener as? SelfListener).let { it?.onSelfUpdate(kind) } ?: Unit
}

/** Who a waitlist handler (kind 1) hands its updates to. */
interface SocketHandlerOwner

open class ValueHolder5

class ChannelValueHolder(val channel: kotlinx.coroutines.channels.Channel<Any?>) : ValueHolder5()


class PeerJoinedEvent(val peerId: String)

/** The room node's notices about this peer's waitlist request: 19 and 20 accepted, 21 rejected. */
class WaitlistRequestNotice(val kind: Int) : (Any?) -> Unit {
    override fun invoke(listener: Any?) {
        if (listener is ControllerListener) if (kind == 21) listener.onWaitlistRejected() else if (kind == 19) listener.onWaitlistAccepted()
    }
}

/** The waitlist controller, as the waitlist hub's request names its owner. */
typealias ControllerContext = WaitlistController

/** Drops the waitlist hub's request hub once its request is answered. */
fun GenericEmitter.unregisterListener(listener: Any?) {
    if (primary === listener) primary = null
}

class LivestreamError
class DefaultEmptyState

typealias PollEvent = PollSocketEvent

val PollSocketEvent.code: Int get() = id

/** The livestream's state as its socket events move it. */
enum class StreamState { IDLE, STREAMING }

class LivestreamSourceInfo(val label: String)

/** The participants controller's cache of peers, by peer id. */
class PeerCache {
    val lock = java.util.concurrent.locks.ReentrantLock()
    val map = HashMap<String, Any?>()
}

/** The self participant's audio route. */
class SelfAudio {
    val audioSwitch = AudioSwitchHolder(emptyList())
}

/** A participant's id, as the room node and the meeting controller read it. */
val RtkMeetingParticipant.id: String get() = participantId

/** Whether a participant's video shows (a webinar's page holds only those). */
fun RtkMeetingParticipant.hasVisibleVideo() = isVideoEnabled && videoTrack != null

/** The room's participants, as the room node lists them. */
fun Participants.participants(): List<RtkMeetingParticipant> = joined

var RtkSelfParticipant.requestStatus: RequestStatus
    get() = waitListStatus
    set(value) {
        waitListStatus = value
    }

fun StageStatus.Companion.fromPeerStatus(status: StageStatus): StageStatus = status

fun ParticipantController.refreshConsumers(force: Boolean) = setPage()

fun <T, R> SynchronizedList<T>.read(block: () -> R): R {
    lock.lock()
    try {
        return block()
    } finally {
        lock.unlock()
    }
}

/** The video views shown per participant, and how they scale. */
class VideoViewCache(val views: HashMap<String, VideoView>, val config: VideoViewConfig) {
    companion object {
        fun release(view: VideoView) = view.renderer?.release()
    }
}

enum class WidgetVideoScaleMode { FIT, FILL }

class VideoHost(val activity: android.app.Activity)

class VideoViewConfig(private val host: VideoHost, val scaleMode: WidgetVideoScaleMode) {
    fun host() = host
}

object EglProvider {
    fun eglBase(): realtimekit.org.webrtc.EglBase = WebRtcFactoryHolder.getEglBase()
}


/** The room's participant's peer id, as the socket's handlers read it. */
val RoomParticipants.peerId: String get() = peer_id

/** The room's start (seconds), as the room node reads it. */
val Room.createdAt: Long get() = created_at

val ConnectedMeetingsController.socketService: SockratesSocketService get() = apiClient

/** The room node's join, as MeetingController calls it. */
suspend fun MediaRoomController.join(onSuccess: JoinedCallback?, onFailure: ErrorForwardingCallback?) = joinRoom(onSuccess, onFailure)

/** The media devices' release (MeetingController.release). */
fun MediaStreamManager.release() = dispose()

object SuspendState {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** Where MiscUtils.logError writes. */
fun interface ErrorLogger2 {
    fun error(message: String)
}

object ExceptionUtils {
    fun stackTraceString(error: Throwable) = error.stackTraceToString()
}

/** A listener of the media devices' changes. */
fun interface DeviceChangeListener {
    fun onDevicesChanged()
}

/**
 * The room node's reconnect timer: started when the socket drops, it waits, and while it is still
 * the latest and the room joined, it reads the room's info again and rejoins the media room.
 */
class ReconnectTimer(
    val scope: CoroutineScope,
    private val isJoined: () -> Boolean,
    private val refresh: suspend () -> Any,
    private val rejoin: suspend () -> Unit,
) {
    val lock = java.util.concurrent.locks.ReentrantLock()
    var isStarted = false
    val generation = java.util.concurrent.atomic.AtomicLong()
    var job: kotlinx.coroutines.Job? = null

    fun isEnabled() = isJoined()

    suspend fun runTimer(generation: Long, timerJob: kotlinx.coroutines.Job?) {
        kotlinx.coroutines.delay(RECONNECT_DELAY_MS)
        if (this.generation.get() != generation || !isJoined()) return
        refresh()
        rejoin()
        lock.lock()
        try {
            if (this.generation.get() == generation) isStarted = false
        } finally {
            lock.unlock()
        }
    }

    companion object {
        const val RECONNECT_DELAY_MS = 3_000L
    }
}

/**
 * The room node's broadcasts (MeetingController's room-node handlers, by kind): 4 a peer left the
 * room (its participant goes), 2 the room was ended. The others (0 messages, 1 pins, 3 joins, 5-7
 * producers, 8-9 selected peers) carry media or layout that the stand-in SFU has none of, or reach
 * the participants through the socket handle; they are logged.
 */
class RoomNodeEventHandler(val roomNode: MediaRoomController, val kind: Int) : ByteDataConsumer {
    override fun onData(topic: String, code: Int, payload: ByteArray?) {
        when (kind) {
            4 -> {
                val peerId = payload?.let { PeerLeftBroadcastResponse.ADAPTER.decode(it).peerId } ?: return
                val controller = roomNode.participants.controller
                controller.participants.findFirst { it.participantId == peerId }?.let { participant ->
                    controller.participants.remove(participant)
                    controller.subscribe(ParticipantNotice(participant, 24))
                }
            }
            2 -> roomNode.onRoomClosed()
            else -> LogBatcher.logDebug("RoomNode::broadcast kind $kind, event $code")
        }
    }
}

// The stage controller's pieces.

/** Self's role in its preset: its stage policy is enabled where self manages the stage's requests. */
class ParticipantRole(permissions: SelfPermissions) {
    @JvmField
    val policy = StagePolicy(permissions.stage.canManageRequests)
}

class StagePolicy(@JvmField val enabled: Boolean)

/** Follows the stage's requests for a host (kind 3): the stage controller holds it. */
class StageObserverBase(val scope: CoroutineScope, val stage: StageController, val kind: Byte)

/** The stage's notice to its listeners (kind 26): self's stage changed. */
class EventCallback(val kind: Byte) : (Any?) -> Unit {
    override fun invoke(listener: Any?) = (listener as? ControllerListener).let { it?.onStageStatusChanged() } ?: Unit
}

/** The stage's notice to the self controller's listeners (kind 1). */
class StageCallback(val stage: StageController, val kind: Byte) : (Any?) -> Unit {
    override fun invoke(listener: Any?) = (listener as? SelfListener).let { it?.onSelfUpdate(kind.toInt()) } ?: Unit
}

/** Kind 5: a host asks for the stage's requests and peers (GET_STAGE_REQUESTS, GET_STAGE_PEERS). */
class StageTask(val stage: StageController, completion: Any?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stage.roomInfo.send(ApiRequest.GET_STAGE_REQUESTS.id, null)
        stage.roomInfo.send(ApiRequest.GET_STAGE_PEERS.id, null)
    }
}

/** Kind 26: the participant with the peer's id. */
class ParticipantMatcher(val kind: Byte, val peer: Any?) : (Any?) -> Boolean {
    override fun invoke(participant: Any?): Boolean {
        val peerId = when (peer) {
            is Peer -> peer.peerId
            is RtkMeetingParticipant -> peer.participantId
            else -> peer?.toString()
        }
        return (participant as? RtkMeetingParticipant)?.participantId == peerId
    }
}
