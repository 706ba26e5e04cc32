package unnamed

/**
 * One group participant (GroupParticipant): user id, status and the time of that status in ms,
 * as callers build it (id, MemberRole, timestamp).
 */
data class Participant3(
    val id: String,
    val status: MemberRole,
    val timestampMs: Long,
)
