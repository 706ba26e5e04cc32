/*
 * Serializable body carrying a required source and optional sender and link ids.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AddAccountToGroupBody(
    val source: String,
    val senderId: String?,
    val linkId: String?,
)
