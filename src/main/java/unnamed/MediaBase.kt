package unnamed

import kotlinx.serialization.Serializable

/**
 * A push message's payload, as PushMessageHandler decodes it from message_data: a call, a chat
 * message, a friend suggestion, the media of a live activity, and the other push kinds.
 */
@Serializable
sealed class MediaBase
