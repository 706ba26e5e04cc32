/*
 * Serializable UserBase data class holding a user id, a kind and a creation time in milliseconds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val userId: String,
    val kind: UserKind,
    val creationTimestampMs: Long,
) : UserBase()
