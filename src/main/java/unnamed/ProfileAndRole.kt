package unnamed

import kotlinx.serialization.Serializable

/**
 * One participant of a GroupDto: the user's profile and their role in the group (GroupDto's
 * participants; GroupDtoSerializer names the type ProfileAndRole).
 * guess: the fields; the role holds one of the ParticipantStatus names ("owner", "participant",
 * "removed", "kicked").
 */
@Serializable
data class ProfileAndRole(
    val profile: LightProfile,
    val role: String,
)
