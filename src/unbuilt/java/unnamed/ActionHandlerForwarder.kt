/*
 * Adapts a NavigationTarget callback to an ActionHandler by wrapping each target in
 * HandlerAction.Navigate and passing it to onAction.
 */
package unnamed

class ActionHandlerForwarder(
    private val handler: ActionHandler,
) : (NavigationTarget) -> Unit {
    override fun invoke(target: NavigationTarget) {
        handler.onAction(HandlerAction.Navigate(target))
    }
}
