/*
 * Sealed result: Share carries the sharing details for a group, and Complete carries an optional
 * group.
 */
package unnamed

sealed class GroupResult {
    data class Share(
        val group: Group,
        val params: ShareLinkParams,
        val destination: ShareTarget,
        val invitationId: String,
    ) : GroupResult()

    data class Complete(val group: Group?) : GroupResult()
}
