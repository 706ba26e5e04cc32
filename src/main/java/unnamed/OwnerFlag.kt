package unnamed

/**
 * A group's participants, as Group.participants holds them: the whole list, the signed-in
 * account's own entry (null when it is not a member), and a count.
 */
interface OwnerFlag {
    val all: List<Participant3>
    val account: Participant3?
    val size: Int

    fun hasParticipant(participantId: String): Boolean
}
