// Stands in for the realtime SDK's socket event tables (the SDK isn't served): the events that the
// SDK's files send and subscribe to over the realtime socket, each with the number it travels under.
// The numbers are this stand-in's own; the server stand-in (stubs/server) answers by the same tables.
package unnamed

/** Requests to the socket service and the events they name (id, code and kind are one number). */
enum class ApiRequest(val id: Int) {
    JOIN_ROOM(1), LEAVE_ROOM(2), GET_ROOM_INFO(3), GET_ROOM_PEERS_INFO(4), KICK(5), KICK_ALL(6),
    GET_WAITING_ROOM_REQUESTS(7), WAITING_ROOM_REQUEST_ACCEPTED(8), WAITING_ROOM_REQUEST_REJECTED(9),
    GET_STAGE_PEERS(10), GET_STAGE_REQUESTS(11), GET_CONNECTED_ROOMS_DUMP(12), STARTED(13), STOPPED(14),
    ERRORED(15), ROOM_PEER_COUNT(16), JOIN_MEDIA_ROOM(17);

    val code: Int get() = id
    val kind: Int get() = id
}

/** Events the socket service pushes to the SDK's controllers. */
enum class SocketEvent(val id: Int) {
    TRANSCRIPT(101), RECORDING_STARTED(102), RECORDING_STOPPED(103), RECORDING_PAUSED(104),
    GET_CONNECTED_ROOMS_DUMP(105), TRANSFER_PEER(106), MOVED_PEER(107), CONNECTED_ROOMS_UPDATED(108),
    CONNECTED_ROOMS_DELETED(109), STARTED(110), STOPPED(111), ERRORED(112), ROOM_PEER_COUNT(113),
    BROADCAST_MESSAGE(114), BROADCAST_TO_PEERS(115), PEER_STAGE_STATUS_UPDATE(116), GET_STAGE_REQUESTS(117),
    GET_STAGE_PEERS(118), GRANT_STAGE_REQUEST(119), DENY_STAGE_REQUEST(120),
}

/** The media room's broadcasts, numbered through the room's protocol ([RoomProtocol.eventId]). */
enum class RoomEvent {
    PEER_JOINED_BROADCAST, PEER_LEAVE_BROADCAST, PEER_PRODUCER_CREATE_BROADCAST, PEER_PRODUCER_TOGGLE_BROADCAST,
    PEER_PRODUCER_CLOSE_BROADCAST, SELECTED_PEER, SELECTED_PEER_DIFF, GLOBAL_PEER_PIN_BROADCAST,
    MEDIA_ROOM_TERMINATION_BROADCAST,
}

/** The media room's protocol: its broadcasts' numbers start at [base]. */
class RoomProtocol(val base: Int = 200) {
    fun eventId(event: RoomEvent): Int = base + event.ordinal

    companion object {
        val DEFAULT = RoomProtocol()
    }
}

enum class PollSocketEvent(val id: Int) { CREATE_POLL(301), UPDATE_POLL(302), VOTE_POLL(303) }

enum class PollRequestType(val id: Int) { GET_POLLS(311) }

enum class PresetEvent(val code: Int) { UPDATE_USER_PRESET(321) }
