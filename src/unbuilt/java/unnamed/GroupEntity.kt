/*
 * Bundles one group with its participants, media and replies; each nested record pairs a stored
 * row with its user and, for media and replies, its reactions.
 */
package unnamed

data class GroupEntity(
    val group: LocalGroup,
    val participants: List<LocalFullParticipant>,
    val collection: List<LocalFullMedia>,
    val replies: List<LocalFullReply>
) {
    /**
     * author may be null here and in LocalFullReply, while LocalFullParticipant always carries a
     * user.
     */
    data class LocalFullMedia(
        val media: LocalGroupMedia,
        val reactions: List<MediaReactionEntity>,
        val author: LocalUser?
    )

    data class LocalFullParticipant(
        val participant: ParticipantEntity,
        val user: LocalUser
    )

    data class LocalFullReply(
        val reply: ReplyEntity,
        val reactions: List<LocalGroupReplyReaction>,
        val author: LocalUser?
    )
}
