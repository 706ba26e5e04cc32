/*
 * When invoked, launches a coroutine in the presenter's scope that sends
 * PredefinedGroupsAction.Continue to that presenter.
 */
package unnamed

import kotlinx.coroutines.launch

internal class ActionDispatchTask(
    private val receiver: PredefinedGroupsPresenter,
) : () -> Unit {
    override fun invoke() {
        val action = PredefinedGroupsAction.Continue
        receiver.scope.launch(block = SendActionSuspendLambda(receiver, action, null))
    }
}
