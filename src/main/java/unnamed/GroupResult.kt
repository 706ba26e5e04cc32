package unnamed

sealed class GroupResult {
    data class Share(
        val group: Group,
        val params: ShareLinkParams,
        val destination: ShareTarget,
        val invitationId: String,
    ) : GroupResult()

    /** The step's group, handed on once the last page is done. */
    data class Complete(val group: Group) : GroupResult()
}
