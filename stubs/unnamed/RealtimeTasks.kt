// Stands in for the realtime SDK's listener interface and the small lambdas (coroutine blocks and
// callbacks, numbered by kind) that MeetingController and the first commit's controllers hand to
// each other, none of which a file holds (the SDK isn't served). Each kind does what its caller's
// name and place say.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/** What the room node tells the controllers listening to it; each reacts to the calls it needs. */
interface ControllerListener {
    fun onRoomJoined(peers: List<Any?>, pinnedPeerId: String?, stageStatus: StageStatus) {}
    fun onWaitlistAccepted() {}
    fun onWaitlistRejected() {}
    fun onSelfWaitlisted() {}
    fun onStageStatusUpdated(status: PublicStageStatus) {}
    fun onStageStatusChanged() {}
    fun onPeerIdChanged(oldPeerId: String, newPeerId: String?) {}
    fun startReconnectTimer() {}
    fun onSocketReconnected() {}
    fun cancelReconnect() {}
    fun leaveRoom() {}
    fun onRoomClosed() {}
    fun restartJob() {}
    fun release() {}
    fun onStop() {}

    /**
     * The stage a join reports, as the participant takes it (StageController calls it
     * FlagHolder.mapStage; the two stages are one type here). Nested here, as the first commit's
     * FlagHolder files (other classes, which stay out) hold the top-level name.
     */
    object FlagHolder {
        @JvmStatic
        fun mapStage(stage: StageStatus): StageStatus = StageMappers.stageStatusMapper.map(stage)
    }
}

/** What the participants controller tells its listeners. */
interface ParticipantsListener {
    fun onParticipantJoin(participant: RtkMeetingParticipant) {}
    fun onParticipantsUpdated() {}
    fun onActiveParticipantsChanged() {}
    fun onGridLayoutChanged() {}
}

/** The meeting's room state, as the main-thread tasks set it. */
sealed class RoomLifecycleState
object RoomStateIdle : RoomLifecycleState()
object RoomStateReady : RoomLifecycleState()
object RoomStateJoined : RoomLifecycleState()
object RoomStateLeft : RoomLifecycleState()
object RoomStateReleased : RoomLifecycleState()

typealias InitCompletedCallback = () -> Unit
typealias ErrorCallback = (MeetingError) -> Unit
typealias JoinErrorCallback = (MeetingError) -> Unit
typealias ReleaseCallback = () -> Unit

/** The controller's init callbacks, run on the main thread: kind 4 reports success. */
class InitCompletedTask(val onCompleted: InitCompletedCallback, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onCompleted()
}

class InitFailedTask(val onFailed: ErrorCallback, val error: MeetingError, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onFailed(error)
}

/** An init that threw: the failure is a room init error. */
class InitErrorTask(val onFailed: ErrorCallback, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onFailed(RoomInitError(null))
}

/**
 * The controller's steps on the main thread, which move its room state: 0 the media session is
 * built, 1 the submodules are ready, 2 the room is left, 3 it is left for a switch, 4 released.
 */
class MainThreadTask(val controller: MeetingController, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = controller.roomState as MutableStateFlow<RoomLifecycleState>
        when (kind) {
            0 -> Unit
            1 -> state.value = RoomStateReady
            2 -> state.value = RoomStateLeft
            3 -> state.value = RoomStateIdle
            else -> state.value = RoomStateReleased
        }
    }
}

/** Kind 24: waits for the socket service to connect. Kind 4: the AI controller's transcript so far. */
class ControllerTask(val target: Any, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        24 -> (target as MeetingController).sockratesSocketService.connectionState.first { it == SocketConnectionState.CONNECTED }
        else -> (target as AiController).loadTranscript()
    }
}

/** A switch's join, in the previous client's scope (kind 6). */
class MeetingJoinTask(
    val client: MeetingClient,
    val onJoined: () -> Unit,
    val onJoinFailed: JoinErrorCallback,
    completion: Any?,
    val kind: Int,
    val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = client.controller.joinRoom(onJoined, onJoinFailed)
}

/** The livestream's stage refresh (kind 28). */
class LivestreamTask(val livestream: LivestreamController, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = livestream.refreshStage()
}

/** The room node's watch of its socket (kind 0): a socket that connects again rejoins the room. */
class RoomNodeTask(val roomNode: MediaRoomController, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        roomNode.roomSocket.socketService.connectionState.drop(1).filter { it == SocketConnectionState.CONNECTED }
            .collect { roomNode.onSocketReconnected() }
    }
}

/** Logs what the room node reports. */
class RoomNodeListener : ControllerListener {
    override fun onRoomJoined(peers: List<Any?>, pinnedPeerId: String?, stageStatus: StageStatus) =
        LogBatcher.logDebug("RoomNode::onRoomJoined::${peers.size} peers, $stageStatus")
}

/** The room node's join succeeded (kind 5): the controller posts it, then the caller's callback runs. */
class JoinedCallback(val onJoined: () -> Unit, val controller: MeetingController, val kind: Int) : () -> Unit {
    override fun invoke() {
        (controller.roomState as MutableStateFlow<RoomLifecycleState>).value = RoomStateJoined
        controller.eventBus.post(RoomStateJoined)
        onJoined()
    }
}

/** A join's failure: kind 4 hands it to the caller's callback, kind 5 completes a switch's deferred. */
class ErrorForwardingCallback(val kind: Int, val target: Any?) : (MeetingError) -> Unit {
    override fun invoke(error: MeetingError) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            4 -> (target as JoinErrorCallback?)?.invoke(error)
            else -> (target as CompletableDeferred<MeetingError?>).complete(error)
        }
    }
}

/** A switch's join succeeded (kind 28): its deferred completes with no error. */
class JoinCompletionCallback(val kind: Int, val deferred: CompletableDeferred<MeetingError?>) : () -> Unit {
    override fun invoke() {
        deferred.complete(null)
    }
}

/** The participants controller's notices to its listeners: 1 updated, 2 active changed, 4 layout changed. */
fun ControllerCallback(controller: ParticipantController, kind: Int): (Any?) -> Unit = { listener ->
    if (listener is ParticipantsListener) when (kind) {
        1 -> listener.onParticipantsUpdated()
        2 -> listener.onActiveParticipantsChanged()
        else -> listener.onGridLayoutChanged()
    }
}

/**
 * The participants controller's per-participant lambdas: kind 2 (with a participant) tells the
 * listeners it joined; kinds 17, 19 and 24 tell them the participants changed; kind 23 picks the
 * participants sharing their screen; the update kinds (11, 13, 16, 20, 25) mark a participant
 * for its next render.
 */
class ParticipantNotice(val participant: RtkMeetingParticipant?, val kind: Int) : (Any?) -> Any? {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(arg: Any?): Any? = when (kind) {
        2 -> (arg as? ParticipantsListener)?.onParticipantJoin(participant!!)
        17, 19, 24 -> (arg as? ParticipantsListener)?.onParticipantsUpdated()
        23 -> (arg as RtkMeetingParticipant).screenShareEnabled
        else -> (arg as RtkMeetingParticipant).producers.size
    }
}
