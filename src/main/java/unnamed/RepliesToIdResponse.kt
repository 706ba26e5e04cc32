/*
 * Serializable response carrying replies and a nullable next-update number.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RepliesToIdResponse(
    val replies: List<Reply>,
    val nextUpdate: Int?,
)
