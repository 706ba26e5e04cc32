/*
 * Wraps each Group2 it receives in RecapAction.EditGroupInfo and passes it to the view model's
 * onAction.
 */
package unnamed

class ActionInvoker(val target: InboxViewModel) : Function1<Group2, Unit> {
    override fun invoke(p1: Group2) {
        val action = RecapAction.EditGroupInfo(p1)
        target.onAction(action)
    }
}
