/*
 * Turns each Item into a UiEvent.OnItem and dispatches it to target.
 */
package unnamed

class EventDispatcherCallback(val target: EventDispatcher) : (Item) -> Unit {

    override fun invoke(it: Item) {
        val event = UiEvent.OnItem(it)
        target.dispatch(event)
    }
}
