/*
 * Serializable record of one group member's user info, role and millisecond timestamp.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupParticipantDto(
    val user: UserInfo,
    val status: MemberRole,
    val timestampMs: Long,
)
