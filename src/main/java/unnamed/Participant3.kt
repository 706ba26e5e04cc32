package unnamed

/**
 * One group participant (GroupParticipant): user id, status and the time of that status in ms,
 * as callers build it (id, MemberRole, timestamp), and the user's profile where the group came
 * with it (a fetched group's participants).
 */
data class Participant3(
    val id: String,
    val status: MemberRole,
    val timestampMs: Long,
    val profile: LightProfile? = null,
)
