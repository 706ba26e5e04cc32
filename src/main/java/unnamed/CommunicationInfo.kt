package unnamed

import kotlinx.serialization.Serializable

/** A rooms push's "communication" payload: the texts PushMessageHandler shows for a room update. */
@Serializable
data class CommunicationInfo(val title: String, val body: String, val subtitle: String? = null)
