// Stands in for the realtime SDK's controllers that no file holds (the SDK isn't served): the
// meeting's session (MetaController), the room's socket join, the device permissions, the chat,
// recording, transcript and plugin controllers, the remote participants' socket handle, the media
// session (no media is carried: the WebRTC stand-in makes no peer connection), the meeting's event
// bus and the client the app holds a meeting through. Each does what MeetingController and the
// first commit's controllers call it for, over the socket service.
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/** A named coroutine context of one of the SDK's scopes. */
fun coroutineContextFor(name: String): CoroutineContext = SupervisorJob() + Dispatchers.Default + CoroutineName(name)

fun namedScopeContext(name: String): CoroutineContext = coroutineContextFor(name)

/** The meeting's session: the token's claims, this peer's id, the room's info and type. */
class MetaController(
    val claims: TokenClaims,
    val meetingConfig: MeetingConfig,
    val eventBus: EventBus,
    val meetingClient: MeetingClient?,
    val callback: MetaControllerCallback,
    val scope: CoroutineScope,
) {
    /** This peer's id in the room, new for each session. */
    val peerId: String = UUID.randomUUID().toString()
    val id: String get() = peerId
    val meetingId: String get() = claims.meetingId
    val roomName: String get() = claims.meetingId
    val organizationId: String get() = claims.orgId
    var roomUuid: String = ""
    var participantInfo: ParticipantInfo? = null
    val customParticipantId: String get() = participantInfo?.customParticipantId ?: ""
    val roomType: RoomType get() = if (meetingType() == MeetingType.LIVESTREAM) RoomType.LIVESTREAM else RoomType.GROUP_CALL
    val roomInfo = RoomInfoState()
    var designToken: Any? = null
    var joinedAsViewer = false
    var mediaSession: MediaSession? = null
    var joinStateTracker: JoinStateTracker? = null

    fun meetingType(): MeetingType =
        MeetingType.entries.firstOrNull { it.name == participantInfo?.presetInfo?.config?.viewType } ?: MeetingType.GROUPCALL

    fun parseStatus(): MeetingType = meetingType()

    @JvmName("peerIdOf")
    fun getPeerId(): String = peerId
}

/** MetaController's callback of the SDK's lambda kind [kind]; the controller only holds it. */
class MetaControllerCallback(val kind: Int)

/** The room's title, start time and what this participant may produce in it. */
class RoomInfoState {
    var title: String? = null
    var startedAt: String? = null
    val permissions = RoomProducePermissions()
}

class RoomProducePermissions(var canProduceAudio: Boolean = true, var canProduceVideo: Boolean = true)

/**
 * The media room's join over the socket: joinRoom sends this peer's join (JOIN_MEDIA_ROOM, a
 * PeerJoinRequest) and completeJoinRoom reads the room's peers.
 */
class RoomSocketHandler(
    val socketService: SockratesSocketService,
    val roomProtocol: RoomProtocol,
    val json: Json,
    val meta: MetaController,
    val api: MeetingApiClient,
) {
    var joined = false

    suspend fun joinRoom(userId: String, isRejoin: Boolean) {
        val info = meta.participantInfo
        val request = PeerJoinRequest(
            info?.name, false, meta.roomUuid, meta.meetingId, null, userId, meta.organizationId, null, null, okio.ByteString.EMPTY,
        )
        socketService.sendRequest(ApiRequest.JOIN_MEDIA_ROOM.id, PeerJoinRequest.ADAPTER.encode(request))
            ?: throw IllegalStateException("The media room did not answer the join")
        joined = true
    }

    /** The peers in the room now (GET_ROOM_PEERS_INFO). */
    suspend fun completeJoinRoom(): List<Peer> =
        socketService.sendRequest(ApiRequest.GET_ROOM_PEERS_INFO.id, null)?.let { RoomPeersInfoResponse.ADAPTER.decode(it).peers }.orEmpty()
}

/** Android's camera and microphone permissions, as the self controller asks for them. */
class SdkPermissionController(private val context: Context) {
    fun isGranted(type: PermissionType): Boolean = context.checkSelfPermission(
        if (type == PermissionType.CAMERA) android.Manifest.permission.CAMERA else android.Manifest.permission.RECORD_AUDIO,
    ) == PackageManager.PERMISSION_GRANTED

    fun hasPermission(type: PermissionType): Boolean = isGranted(type)

    /** Android asks only from an activity; here a missing permission can't be requested. */
    fun needsPermissionRequest(type: PermissionType): Boolean = false

    suspend fun awaitCompletionSignal(audio: Boolean, video: Boolean): Boolean =
        (!audio || isGranted(PermissionType.MICROPHONE)) && (!video || isGranted(PermissionType.CAMERA))

    /** Reports each asked permission's state to its callback. */
    fun requestMediaPermissions(audio: Boolean, video: Boolean, onAudio: PermissionResultCallback, onVideo: PermissionResultCallback) {
        if (audio) onAudio.result = isGranted(PermissionType.MICROPHONE)
        if (video) onVideo.result = isGranted(PermissionType.CAMERA)
    }
}

/** A permission request's outcome, kept for the SDK's lambda kind [kind]. */
class PermissionResultCallback(val kind: Int) {
    var result: Boolean? = null
}

/** The host's controls over the other participants (kind 12); the participants hold it. */
class HostController(val kind: Int)

/** The chat's messages of this meeting. */
class ChatMessageStore {
    val messages = ArrayList<Any?>()
}

class ChatOptions(val kind: Int)

/** Readies a chat store before the controller uses it: the store starts empty. */
class ChatStoreInitializer(val store: ChatMessageStore) {
    fun initialize() = store.messages.clear()
}

fun registerInitializer(initializer: ChatStoreInitializer) = initializer.initialize()

class ChatController(
    val self: RtkSelfParticipant,
    val socket: SockratesSocketService,
    val provider: ProviderFn,
    val store: ChatMessageStore,
    val options: ChatOptions,
    val scope: CoroutineScope,
) : GenericEmitter() {
    fun clearState() = store.messages.clear()
}

/** The meeting's recording state, which the socket's recording events change. */
class RecordingController(val api: MeetingApiClient, val socketService: SockratesSocketService, val scope: CoroutineScope) : GenericEmitter() {
    var state = "IDLE"
        private set

    private fun listener(state: String) = ByteDataConsumer { _, _, _ -> this.state = state }

    val startedListener = listener("RECORDING")
    val stoppedListener = listener("IDLE")
    val pausedListener = listener("PAUSED")
}

/** The meeting's transcript: its socket events (SocketEventHandler kind 0) add lines. */
class AiController(
    val socketService: SockratesSocketService,
    val api: MeetingApiClient,
    val scope: CoroutineScope,
    val transcriptionEnabled: Boolean,
    val hub: GenericEmitter,
) {
    val lines = SynchronizedList<TranscriptLine>(1.toByte())
    val transcriptListener = SocketEventHandler(0.toByte(), SharedHolder(0, null, hub, lines, null, null))

    /** The transcript so far (ControllerTask kind 4), from the API. */
    suspend fun loadTranscript(): String? = api.getActiveTranscript()
}

class PluginsSocketHandler {
    lateinit var socketService: SockratesSocketService
    lateinit var json: Json
}

/** The plugins' key-value stores, per organisation. */
class Stores(val handler: PluginsSocketHandler, val scope: CoroutineScope, val peerId: () -> String, val organizationId: String) {
    val stores = ConcurrentHashMap<String, Map<String, Any?>>()
}

class PluginsController(
    list: List<Any?>,
    val stores: Stores,
    val eventBus: EventBus,
    val state: ServiceAccessor<Any?>,
    val roomNodeHolder: GenericEmitter,
) : GenericEmitter() {
    val plugins = LinkedHashMap<String, Any?>().apply { list.forEachIndexed { i, plugin -> put(i.toString(), plugin) } }
}

/**
 * A handle the controllers hold: on the plugins controller, clear() drops its plugins; on the
 * socket service, it is the remote participants' source (ParticipantController's remoteSource):
 * the peers in the room (getLightSettings) and the peers that join after (events).
 */
class ModuleHandle(val target: Any) {
    val events = MutableSharedFlow<WebSocketMeetingPeerUser>(extraBufferCapacity = 64)

    init {
        if (target is SockratesSocketService) {
            target.subscribe(RoomProtocol.DEFAULT.eventId(RoomEvent.PEER_JOINED_BROADCAST), ByteDataConsumer { _, _, payload ->
                val participant = payload?.let { PeerJoinBroadcastResponse.ADAPTER.decode(it).participant } ?: return@ByteDataConsumer
                events.tryEmit(participant.toPeerUser())
            })
        }
    }

    fun clear() {
        (target as? PluginsController)?.plugins?.clear()
    }

    /** The room's peers (GET_ROOM_PEERS_INFO). */
    suspend fun getLightSettings(): List<PeerRecord> =
        (target as SockratesSocketService).sendRequest(ApiRequest.GET_ROOM_PEERS_INFO.id, null)
            ?.let { RoomPeersInfoResponse.ADAPTER.decode(it).peers }.orEmpty()
}

/** A peer as the room's broadcasts carry it, as the participants controller takes it. */
fun RoomParticipants.toPeerUser(): WebSocketMeetingPeerUser = WebSocketMeetingPeerUser(
    peer_id, user_id ?: peer_id, display_name, null, PeerFlags(false, false), null, false, ParticipantMetadata(null),
)

/** The participants of the meeting: the joined ones, the host's controls and the waitlist. */
class Participants(val controller: ParticipantController, val host: HostController, val waitlist: WaitlistController) {
    val joined: List<RtkMeetingParticipant> get() = controller.participants.toList()
}

/** The media session (SFU): transports and producers; the WebRTC stand-in carries no media. */
class MediaSession(
    val participants: Participants,
    val signaling: RoomMediaSignaling,
    val callStats: CallStatsClient,
    val provider: ProviderFn,
    val meta: MetaController,
    val permissions: SdkPermissionController,
    val self: SelfController,
    val api: MeetingApiClient,
    val participantController: ParticipantController,
    val mediaOptions: List<Any?>,
) {
    var listener: Any? = null
}

class RoomMediaSignaling(val socket: SockratesSocketService, val protocol: RoomProtocol)

/** The call's statistics client: it keeps the samples the media session reports. */
class CallStatsClient {
    val samples = ArrayList<Any?>()
}

/** Follows whether the meeting is initialised and its room node joined. */
class JoinStateTracker(
    val roomState: ServiceAccessor<Any?>,
    val roomNodeHolder: GenericEmitter,
    val isInitialized: MutableStateFlow<Boolean>,
    val onJoined: ServiceAccessor<Any?>,
    val onLeft: ServiceAccessor<Any?>,
    val scope: CoroutineScope,
) {
    var listener: Any? = null
}

/**
 * The meeting's event bus (kind 21): posted events queue while nobody collects and go out on
 * [events]. Kind 25 is the participants controller's grid subscriptions: the peers waiting to be
 * shown or hidden and the ones shown.
 */
class EventBus(val kind: Byte) {
    val scope: CoroutineScope = CoroutineScope(coroutineContextFor("EventBus"))
    val pendingEvents = ArrayList<Any?>()
    val queuedEvents = ArrayList<Any?>()
    val events = MutableSharedFlow<Any?>(replay = 16, extraBufferCapacity = 64)

    val pendingActivation = LinkedHashSet<String>()
    val pendingDeactivation = LinkedHashSet<String>()
    val visible = LinkedHashSet<String>()

    fun post(event: Any?) {
        synchronized(queuedEvents) { queuedEvents.add(event) }
        events.tryEmit(event)
    }

    fun emit(event: Any?) = post(event)
    fun dispatch(event: Any?) = post(event)
    fun postAction(event: Any?) = post(event)

    /** The peers to start and stop showing for the shown set [next]. */
    fun diffSets(next: Set<String>): GridTransition<String> {
        val shown = LinkedHashSet(visible)
        return GridTransition(next.filterNot { it in shown && it !in pendingActivation }.toSet(), shown.filterNot { it in next }.toSet())
    }
}

/**
 * The client the app holds a meeting through: the meeting controller and the scope its calls run
 * in (the SDK's public client).
 */
class MeetingClient(val provider: ProviderFn) {
    val scope: CoroutineScope = CoroutineScope(coroutineContextFor("RealtimeKitClient"))
    val controller = MeetingController(provider)
}
