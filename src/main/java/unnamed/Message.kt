/*
 * Serializable chat message: key, optional author and reply target, content, and creation time in
 * milliseconds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessage(
    val id: MessageKey,
    val authorId: String?,
    val content: InterestsBase,
    val replyTo: SchoolBase?,
    val creationTimestampMs: Long,
) : MediaBase()
