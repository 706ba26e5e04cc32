/*
 * Callback that ignores the received group and sends the presenter a next-step action.
 */
package unnamed

import unnamed.addgroup.ScreenAction

internal class ActionHandler(
    private val viewModel: AddOnboardingGroupPresenter,
) : (Group) -> Unit {
    override fun invoke(it: Group) {
        viewModel.send(ScreenAction.NavigateToNextStep)
    }
}
