package unnamed

import com.squareup.wire.Message
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.squareup.wire.internal.sanitize
import okio.ByteString

/** A message's unknownFields() as the SDK's messages call it. */
fun Message<*, *>.unknownFields(): ByteString = unknownFields

/** Wire's generated toString helpers under the SDK's messages' names. */
object MessageHelpers {
    @JvmStatic
    fun addStringField(value: String, label: String, out: MutableList<String>) = Outlines.addLabeled(value, label, out)
}

object ToStringHelpers {
    @JvmStatic
    fun addListField(label: String, values: List<*>, out: MutableList<String>) {
        out.add(label + values)
    }
}

object CodegenHelpers {
    @JvmStatic
    fun addEntry(value: String, label: String, out: MutableList<String>) {
        out.add(label + sanitize(value))
    }
}

// The realtime SDK's files name its controllers and hubs differently from file to file; each name
// is joined here to the class that plays the role (the hub files' other kinds stay out with them).
typealias EventSender = GenericEmitter
typealias ChatRepository = EventBus
typealias MultiPurposeHolder = EventBus
typealias EventSink = EventBus
typealias ParticipantSession = MetaController
typealias SocketHolder = SockratesSocketService
typealias StageClient = SockratesSocketService
typealias IService = MeetingApiClient
typealias MeetingRoom = ParticipantInfo
typealias ControllerCallback<T> = ServiceAccessor<T>
typealias SocketListener = ByteDataConsumer
typealias MediaPermission = PermissionType
typealias DeviceKind = PermissionType
typealias DataKind = HostController
typealias MultiHolder = VideoUtils
typealias LocationInput = VideoUtils
typealias TrackGroups = LockedMap
typealias ObjectWrapper = ModuleHandle
typealias RoomStateHolder = ModuleHandle
typealias ConsumerController = ParticipantController
typealias RoomState = SelfController
typealias RoomNodeController = MediaRoomController
typealias JoinRoomResponse = RoomJoinInfo
typealias StreamEventListener = ControllerListener
typealias LivestreamCallback = SocketEventHandler
typealias ParticipantMapper = MiscUtils
typealias ParticipantStore = ParticipantController
typealias ParticipantPicture = MediaFlags
typealias TaskLambda = ApiPostLambda
typealias RequestLambda = ApiPostLambda
typealias Callback = suspend (String, String) -> MeetingError?

/** MeetingController's form of the media config. */
fun MediaConfig(audioEnabled: Boolean, videoEnabled: Boolean) = MediaConfig2(audioEnabled, videoEnabled)

/** The self participant, as the controllers name the self controller's state. */
val SelfController.self: RtkSelfParticipant get() = selfState

/** The participant mapper's form of MiscUtils.buildTask. */
fun MiscUtils.create(peer: WebSocketMeetingPeerUser, self: RtkSelfParticipant, controller: ParticipantController, host: HostController) =
    buildTask(peer, self, controller, host)

/** The room node's leave: the participant leaves through the room node's own leaveRoom. */
fun MediaRoomController.leave(reason: String) = leaveRoom()

// Kinds that the SDK's files create under the names of other versions' multi-kind classes (those
// files stay out): each is joined to the stand-in that does its kind's work.
fun TaggedDelegate(fetcher: WaitlistFetcher, completion: Any?, kind: Byte) = WaitlistUpdatesTask(fetcher, completion, kind)
fun SwitchingSuspendLambda2(controller: WaitlistController, completion: Any?, kind: Byte) = WaitlistSyncTask(controller, completion, kind)
fun Listener2(kind: Byte, controller: WaitlistController) = WaitlistChangedNotice(kind, controller)
fun LivestreamLeaveSuspend(controller: LivestreamController, completion: Any?, kind: Int) = LivestreamLeaveTask(controller, completion, kind)
fun ServiceBridge() = SocketListeners()
fun TaskDispatcher2(kind: Int, controller: ParticipantController) = UnpinAction(kind, controller)
fun SwitchActionFunction2(controller: SelfController, kind: Int) = SelfNotice(controller, kind)
fun SelectorFunction(kind: Int) = TranscriptNotice(kind)
fun ActionFactory(kind: Int) = WaitlistRequestNotice(kind)
typealias ResultFetcher = VideoTrackHandle
typealias ItemSerializer = ConnectedMeetingAdapter
typealias TaggedAdapter = DeviceChangeListener
fun WindowCallbackManager(
    scope: kotlinx.coroutines.CoroutineScope,
    isJoined: () -> Boolean,
    refresh: suspend () -> Any,
    rejoin: suspend () -> Unit,
) = ReconnectTimer(scope, isJoined, refresh, rejoin)

/** The media devices' names for the WebRTC holder's context, factory builder and factory. */
fun WebRtcFactoryHolder.getApplicationContext(): android.content.Context = applicationContext
fun WebRtcFactoryHolder.peerConnectionFactoryBuilder(
    eglBase: realtimekit.org.webrtc.EglBase?,
    options: realtimekit.org.webrtc.PeerConnectionFactory.InitializationOptions.Builder,
) = createFactoryBuilder(eglBase, options)!!
var WebRtcFactoryHolder.peerConnectionFactory: realtimekit.org.webrtc.PeerConnectionFactory?
    get() = factoryInstance
    set(value) {
        factoryInstance = value
    }

/** A Kotlin lazy's value, as the decompiled files read it. */
fun <T> Lazy<T>.getValue(): T = value

/** MeetingController's names of the self participant's media flags. */
var RtkSelfParticipant.audioEnabled: Boolean
    get() = isAudioEnabled
    set(value) {
        isAudioEnabled = value
    }
var RtkSelfParticipant.videoEnabled: Boolean
    get() = isVideoEnabled
    set(value) {
        isVideoEnabled = value
    }

typealias MediaFlags = ParticipantFlags

/** The host permissions a participant holds, and the stage's (managing requests is the host's). */
val SelfPermissions.grants: HostPermissions get() = host
val SelfPermissions.stage: StagePermissionsView get() = StagePermissionsView(host.canAcceptRequests)

class StagePermissionsView(val canManageRequests: Boolean)

val PresetInfo.grid: GridInfo get() = gridInfo

// The SDK's logger (LogBatcher) under the names its files call it by.
val LogBatcher.instance: LogBatcher get() = this
fun LogBatcher.debug(message: String) = logEvent(message, LogLevel.DEBUG, null)
fun LogBatcher.info(message: String) = logEvent(message, LogLevel.INFO, null)
fun LogBatcher.warn(message: String) = logEvent(message, LogLevel.WARN, null)
fun LogBatcher.error(message: String) = logEvent(message, LogLevel.ERROR, null)
fun LogBatcher.error(message: String, e: Throwable) = logError(message, e)
fun LogBatcher.logWarning(message: String, e: Throwable) = logWarning(message, e as? Exception ?: Exception(e))
fun Logger2.Companion.logDebug(logger: Any?, message: String) = LogBatcher.debug(message)
fun Logger2.Companion.logWarning(message: String) = LogBatcher.warn(message)
fun Logger.setLogContext(roomId: String, userId: String) = LogBatcher.setLogContext(roomId, userId)
suspend fun Logger.flush() = LogBatcher.flushAll()
fun logError(message: String) = LogBatcher.error(message)
fun logWarning(message: String) = LogBatcher.warn(message)

object Logger5 {
    val instance: LogBatcher get() = LogBatcher
}

typealias RtkLog = Logger5

object DebugLog {
    fun debug(logger: Any?, message: String) = LogBatcher.debug(message)
    fun info(logger: Any?, message: String) = LogBatcher.info(message)
    fun warn(message: String) = LogBatcher.warn(message)
    fun error(message: String) = LogBatcher.error(message)
}

object ComponentLoggers {
    fun create(tag: LogTag): LogTag = tag
}

// kotlinx.coroutines' builders and flow operators under the SDK's files' names.
typealias CoroutineLauncher = CoroutineBuildersKt

object CoroutineContexts {
    val DEFAULT: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.Default
}

object DefaultDispatchers {
    val background: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}

object DispatcherRegistry {
    fun io(): kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}

/** The dispatcher a new scope takes when none is named. */
object DispatcherFactory {
    fun current(): kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.Default
}

val AppClock.FACTORY: DispatcherFactory get() = DispatcherFactory

object ScopeFactory {
    fun create(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
    fun newScope(): kotlinx.coroutines.CoroutineScope = create(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default)
}

object ScopeProvider {
    fun create(): kotlinx.coroutines.CoroutineScope = ScopeFactory.newScope()
}

typealias Scopes = ScopeFactory

object ScopeContexts {
    fun named(name: String): kotlin.coroutines.CoroutineContext = coroutineContextFor(name)
}

fun scopeOf(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

fun createEventFlow(replay: Int, extraBufferCapacity: Int, overflow: kotlinx.coroutines.channels.BufferOverflow?) =
    ChannelFactory.create(replay, extraBufferCapacity, overflow)

val kotlinx.coroutines.CoroutineScope.coroutineScope: kotlinx.coroutines.CoroutineScope get() = this

/** A flow whose values each run [action] first (kotlinx.coroutines' onEach). */
@Suppress("UNCHECKED_CAST")
class OnEachFlow(upstream: kotlinx.coroutines.flow.Flow<*>, action: Any, kind: Number) :
    kotlinx.coroutines.flow.Flow<Any?> by (upstream as kotlinx.coroutines.flow.Flow<Any?>).onEachValue(action as suspend (Any?) -> Unit)

private fun kotlinx.coroutines.flow.Flow<Any?>.onEachValue(action: suspend (Any?) -> Unit) = kotlinx.coroutines.flow.flow {
    collect { action(it); emit(it) }
}

typealias CallbackWrapper = OnEachFlow

object FlowLauncher {
    fun launchIn(scope: kotlinx.coroutines.CoroutineScope, flow: kotlinx.coroutines.flow.Flow<*>) =
        scope.launch { flow.collect {} }

    fun launch(scope: kotlinx.coroutines.CoroutineScope, flow: kotlinx.coroutines.flow.Flow<*>) = launchIn(scope, flow)
}

typealias LaunchCoroutine = FlowLauncher

object FlowOperators {
    fun flowOn(flow: kotlinx.coroutines.flow.Flow<*>, context: kotlin.coroutines.CoroutineContext) =
        (flow as kotlinx.coroutines.flow.Flow<Any?>).flowOn(context)
}

typealias FlowOps = FlowOperators

@Suppress("UNCHECKED_CAST")
object FlowBuilders {
    fun flow(block: Any): kotlinx.coroutines.flow.Flow<Any?> =
        kotlinx.coroutines.flow.flow(block as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
}

object JsonSets {
    fun flowFrom(block: Any) = FlowBuilders.flow(block)
}

object PermissionDispatcher {
    fun launchTask(scope: kotlinx.coroutines.CoroutineScope, task: Any) = CoroutineBuildersKt.launch(scope, null, null, task as Function2<*, *, *>, 3)
}

object UuidFactory {
    fun randomUuid(): java.util.UUID = java.util.UUID.randomUUID()
}

object ListSizeHelper {
    fun sizeOrDefault(list: Collection<*>, default: Int) = if (list is Collection<*>) list.size else default
}

fun AtomicCounter(initial: Int) = AtomicCounter().apply { value = initial }

fun AtomicCounter.incrementAndFetch(): Int = AtomicCounter.updater.incrementAndGet(this)

/** MeetingController's JSON for the room's messages. */
val defaultJson: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

/** A plugin configuration this SDK can't load (MeetingController rejects every configured plugin). */
fun unsupportedPluginConfig(plugins: Iterator<*>): Throwable =
    UnsupportedOperationException("Plugins are not supported: ${plugins.next()}")

// The controllers' socket services and listeners, under MeetingController's names.
val StageController.socketService: SockratesSocketService get() = roomInfo
val StageController.selfController: SelfController get() = roomSession
val StageController.socketListener: ByteDataConsumer get() = ByteDataConsumer { _, _, _ -> refreshStagePage(this) }
val PollsController.socketService: SockratesSocketService get() = api
val PollsController.socketListener: ByteDataConsumer get() = socketHandler
val LivestreamController.socketService: SockratesSocketService get() = client
val LivestreamController.socketListener: ByteDataConsumer get() = callback

/** A stage event changes who is on stage: the participants' page is laid out again. */
private fun refreshStagePage(stage: StageController) = stage.roomController.refresh(false)

fun MediaStreamManager.Companion.toCandidate(device: AudioDeviceCandidate): AudioDeviceCandidate = device

/** Wire's toString helpers, as the SDK's messages call them. */
fun sanitize(value: String): String = com.squareup.wire.internal.sanitize(value)

object FieldFormatting {
    fun addNamed(value: String, label: String, out: MutableList<String>) = out.add(label + sanitize(value))
}

object ListFormatting {
    fun addNamed(label: String, values: List<*>, out: MutableList<String>) = out.add(label + values)
}

@JvmName("sanitized")
fun String.sanitize(): String = com.squareup.wire.internal.sanitize(this)

/** The self participant's settings, as its join event carries them: its permissions. */
val RtkSelfParticipant.settings: SelfPermissions get() = permissions

/** Kotlin's data-class toString and hashCode helpers, under the names the SDK's Java classes call. */
object StringBuilderHelper {
    @JvmStatic
    fun startBuilder(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }

    @JvmStatic
    fun appendFields(builder: StringBuilder, vararg parts: Any?) {
        parts.forEach { builder.append(it) }
    }

    @JvmStatic
    fun appendTail(builder: StringBuilder, vararg parts: Any?): String = builder.apply { parts.forEach { append(it) } }.toString()

    @JvmStatic
    fun hashStep(accumulated: Int, multiplier: Int, value: Boolean): Int = (accumulated + value.hashCode()) * multiplier
}

object ColorStopKt {
    @JvmStatic
    fun startBuilder(vararg parts: Any?): StringBuilder = StringBuilderHelper.startBuilder(*parts)
}

/** Kotlin's collection-to-array helpers (CollectionToArray), as SynchronizedList calls them. */
object CollectionArrays {
    @JvmStatic
    fun newArray(collection: Collection<*>): Array<Any?> = collection.toTypedArray()

    @JvmStatic
    fun intoArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> = (collection as java.util.Collection<Any?>).toArray(array)
}

object TextFormatUtils {
    @JvmStatic
    fun appendBooleans(builder: StringBuilder, vararg parts: Any?) = StringBuilderHelper.appendFields(builder, *parts)
}

object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
