package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A shown notification's record, as LiveNotificationClearer reads it back (JSON) from the
 * notification's text: the account it is for, its kind (a group's message names the group) and, for
 * a server push, what is posted again.
 */
@Serializable
sealed class Notification {
    abstract val accountId: String?
    abstract val type: Type?

    @Serializable
    sealed class Type

    @Serializable
    @SerialName("message")
    data class MessageType(val groupId: String) : Type()

    @Serializable
    @SerialName("remote")
    data class Remote(
        override val accountId: String?,
        override val type: Type?,
        val title: String,
        val body: String,
        val data: Map<String, String> = emptyMap(),
    ) : Notification()
}

/** A server push's record posted again (LiveNotificationClearer). */
fun NotificationParams(remote: Notification.Remote) = NotificationParams(remote.title, remote.body, null, data = remote.data)

/** A group's id as the record names it: the group's own id (guess: the account only says whose it is). */
fun GroupId(accountId: String, id: String): GroupId = GroupId.parse(id)
