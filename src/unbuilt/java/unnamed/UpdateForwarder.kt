/*
 * Adapts a Group callback to an InboxViewModel by dispatching each group as
 * RecapAction.Invitation.
 */
package unnamed

class UpdateForwarder(
    private val handler: InboxViewModel
) : (Group) -> Unit {
    override fun invoke(group: Group) {
        InboxViewModel.dispatch(handler, RecapAction.Invitation(group))
    }
}
