package unnamed

import kotlinx.serialization.Serializable

/** The rooms worker's answer to a room's revision request (RoomRevisionClient.checkRevision). */
@Serializable
data class RevisionPayload(val revision: Long)
