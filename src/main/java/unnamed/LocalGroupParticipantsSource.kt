/*
 * Holds a fixed participant list and an optional account. Membership by id is a linear scan of the
 * list, and the size is read once when the object is built.
 */
package unnamed

data class LocalGroupParticipantsSource(
    override val all: List<Participant3>,
    override val account: Participant3?,
) : OwnerFlag {
    override fun hasParticipant(participantId: String): Boolean {
        return all.any { it.id == participantId }
    }

    override val size: Int = all.size

    override fun toString(): String = "LocalGroupParticipantsSource(participants=$all, account=$account)"
}
