package unnamed

/**
 * Room event for leaving the room.
 *
 * @property peerId id of the peer
 */
data class LeaveRoom(val peerId: String) : RoomEvent
