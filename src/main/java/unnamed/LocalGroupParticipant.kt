package unnamed

/**
 * One `group_participant` row (schema 20027): a user's status in a group and when it was set, in
 * ms. EntityInserter kind 6 stores status by name (OWNER, PARTICIPANT, REMOVED, KICKED); the
 * readers (GroupQuery, SwitchingSuspendLambda2) build it positionally.
 */
data class LocalGroupParticipant(
    @JvmField val userId: String,
    val groupId: GroupId,
    @JvmField val status: MemberRole,
    @JvmField val timestampMs: Long,
)
