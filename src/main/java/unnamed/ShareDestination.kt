/*
 * Closed set of share targets: group invites carry a Group, the others an EntryPoint.
 */
package unnamed

private sealed class ShareDestination {
    data class InviteFriends(
        val group: Group
    ) : ShareDestination()

    data class Friends(
        val entryPoint: EntryPoint
    ) : ShareDestination()

    data class Media(
        val entryPoint: EntryPoint
    ) : ShareDestination()
}
