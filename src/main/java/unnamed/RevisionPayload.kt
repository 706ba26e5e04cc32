package unnamed

import kotlinx.serialization.Serializable

/**
 * The rooms worker's answer to a room revision request: the room's current revision, which
 * RoomRevisionClient.checkRevision compares with zero.
 */
@Serializable
data class RevisionPayload(val revision: Long)
