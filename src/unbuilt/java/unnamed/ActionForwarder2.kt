/*
 * Wraps each list item in an item action and dispatches it.
 */
package unnamed

class ActionForwarder(val dispatcher: ActionDispatcher) : (ListItem) -> Unit {
    override fun invoke(it: ListItem) {
        dispatcher.dispatch(UiAction.Item(it))
    }
}
