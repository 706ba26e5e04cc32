package unnamed

/**
 * Participant with its mute state and video view
 *
 * @property participantId   participant id
 * @property isMuted         flag indicating whether `participantId` is muted or not
 * @property videoView       video view
 */
class Participant(
    val participantId: String,
    val isMuted: Boolean,
    val videoView: TaskDispatcher2
) {
    /**
     * videoView is compared by identity, so equal but distinct view objects make participants
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is Participant
            && participantId == other.participantId
            && isMuted == other.isMuted
            && videoView === other.videoView)
    }

    override fun hashCode(): Int {
        var result = participantId.hashCode()
        result = result * 31 + isMuted.hashCode()
        // Using videoView's hash stays consistent with identity equality, since the same object
        // always has the same hash.
        result = result * 31 + videoView.hashCode()
        return result
    }

    override fun toString(): String {
        return "Participant(id=$participantId, isMuted=$isMuted, videoView=$videoView)"
    }
}
