/*
 * Serializable pair of a user id string and an integer count.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PokeGroupMemberBody(val userId: String, val count: Int)
