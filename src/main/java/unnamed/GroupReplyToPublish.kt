/*
 * Serializable message payload pairing a key and content, with an optional reply target that
 * defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupReplyToPublish(
    val id: MessageKey,
    val content: InterestsBase,
    val replyTo: ReplyTarget? = null
) {
    companion object
}
