/*
 * Keeps a local list of connected meeting rooms and the current room in step with server messages,
 * and signals listeners after each change. Each handler changes the two room fields only while it
 * holds the lock. It then calls publishRooms, which posts an EventSnapshot(2). Moving a peer
 * triggers a new dump request, and a transfer hands the target meeting to the callback on the
 * coroutine scope.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConnectedMeetingsController(
    val apiClient: SockratesSocketService,
    private val scope: CoroutineScope,
    cmsConnId: String,
    private val callback: Callback
) : GenericEmitter(6) {

    @Volatile
    private var pendingJob: Job? = null

    private var connectedRoom: ConnectedRoom? = null
    private var connectedRooms = listOf<ConnectedRoom>()

    /**
     * Guards connectedRoom and connectedRooms together, so a reader never sees one updated without
     * the other.
     */
    private val lock = ReentrantLock()

    /*#region Handlers*/

    internal fun handleConnectedRoomsDeleted(ids: ArrayList<String>) {
        Logger.debug(LogCategory.MEETINGS, "ConnectedMeetingsController::handleConnectedRoomsDeleted ids=$ids")
        lock.withLock {
            // Ids with no matching room are ignored, and an empty list still publishes.
            this.connectedRooms = this.connectedRooms.filterNot { ids.contains(it.meetingId) }
        }
        publishRooms()
    }

    internal fun handleConnectedRoomsDump(current: ConnectedMeeting?, list: List<ConnectedMeeting>) {
        Logger.debug(LogCategory.MEETINGS, "ConnectedMeetingsController::handleConnectedRoomsDump")
        lock.withLock {
            // A dump replaces both fields outright, and a null current clears the current room.
            this.connectedRoom = current?.let { ConnectedRoomMapper.toConnectedRoom(it) }
            this.connectedRooms = list.map { ConnectedRoomMapper.toConnectedRoom(it) }
        }
        publishRooms()
    }

    internal fun handleConnectedRoomsUpdated(list: ArrayList<ConnectedMeeting>) {
        Logger.debug(LogCategory.MEETINGS, "ConnectedMeetingsController::handleConnectedRoomsUpdated")
        lock.withLock {
            // A linked map keyed by meetingId keeps the existing rooms in order and appends new
            // meetings; if two rooms share an id, the later one wins.
            val map = connectedRooms.associateBy(ConnectedRoom::meetingId).toMutableMap()
            list.forEach { meeting ->
                val key = meeting.meetingId ?: return@forEach
                val existing = map[key]
                // Example: an existing room a titled X with participants [p], updated with a null
                // title, stays a, X, [p]; a new meeting b titled Y becomes b, Y, with no
                // participants.
                val title = meeting.meetingTitle ?: existing?.meetingTitle.orEmpty()
                val participants = existing?.participants ?: emptyList()
                map[key] = ConnectedRoom(meetingId = key, meetingTitle = title, participants = participants)
            }
            connectedRooms = map.values.toList()
        }
        publishRooms()
    }

    internal fun handleMovedPeer(meetingId: String, customParticipantId: String) {
        Logger.debug(LogCategory.MEETINGS, "ConnectedMeetingsController::handleMovedPeer meetingId=$meetingId, customParticipantId=$customParticipantId")
        // Cancelling the earlier job first means a burst of moves leaves at most the last dump job
        // launched here running.
        pendingJob?.cancel()
        pendingJob = scope.launch {
            requestConnectedRoomsDump()
        }
    }

    internal fun handleTransferPeer(meetingId: String, participantId: String) {
        Logger.info(LogCategory.MEETINGS, "ConnectedMeetingsController::handleTransferPeer - received request to switch meetings")
        post(EventSnapshot(2))
        Logger.info(LogCategory.MEETINGS, "ConnectedMeetingsController::handleTransferPeer - honoring request, going to $meetingId")
        // The switch is launched, so this handler returns at once; the event above is posted
        // before the switch begins.
        scope.launch { switchMeeting(meetingId, participantId, callback) }
    }

    /*#endregion*/

    internal fun publishRooms() {
        val (list, current) = lock.withLock { connectedRooms to connectedRoom }
        post(EventSnapshot(2))
    }

    /*#region API*/

    internal suspend fun requestConnectedRoomsDump() {
        Logger.debug(LogCategory.MEETINGS, "ConnectedMeetingsController::requestConnectedRoomsDump")
        apiClient.sendRequest(ApiRequest.GET_CONNECTED_ROOMS_DUMP.code, ByteArray(0))
    }

    /*#endregion*/

    internal suspend fun switchMeeting(
        meetingId: String,
        participantId: String,
        switchCallback: Callback
    ) {
        // The callback's result is only logged, and the event is posted whatever it returns.
        val error = switchCallback(meetingId, participantId)
        Logger.info(LogCategory.MEETINGS, "ConnectedMeetingsController::switchMeeting - switch to $meetingId completed, error=$error")
        post(EventSnapshot(2))
    }
}
