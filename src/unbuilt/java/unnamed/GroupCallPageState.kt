/*
 * Bundles a group with its call session, session state and publish result.
 */
package unnamed

data class GroupCallPageState(
    val group: Group,
    val session: CallSession,
    val sessionState: GroupCallSessionState,
    val requestState: PublishResult,
)
