/*
 * A serializable message record whose author is optional and defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Message(
    val id: String,
    val kind: MessageKind,
    val authorId: String? = null,
    val createdAtMs: Long,
)
