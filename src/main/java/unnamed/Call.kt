/*
 * Serializable media payload pairing a meeting id and a group id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Call(
    val meetingId: GroupId,
    val groupId: GroupId,
) : MediaBase()
