/*
 * Serializable request body naming users to follow, with source and string maps.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FollowBody(
    val userIds: List<String>,
    val source: String,
    val suggestionCircles: Map<String, String>,
    val properties: Map<String, String>,
)
