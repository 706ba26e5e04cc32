/*
 * Serializable event payload with a user id and an accepted flag, false unless set.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Matching(
    val userId: String,
    val accepted: Boolean = false,
) : EventPayload()
