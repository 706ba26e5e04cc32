package unnamed

import kotlinx.serialization.Serializable

/**
 * A remote notification's data as the notification worker reads it back from its params file:
 * the push [params], and [isHandled], false when the worker is scheduled for it.
 */
@Serializable
data class NotificationPayload(
    val isHandled: Boolean,
    val params: Map<String, String>,
)
