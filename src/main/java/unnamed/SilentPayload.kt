package unnamed

import kotlinx.serialization.Serializable

/** A push payload with nothing of its own to show (PushMessageHandler passes it on to the notification). */
@Serializable
data object SilentPayload : MediaBase()
