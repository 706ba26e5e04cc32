/*
 * Forwards each RecapMode to the presenter, wrapped as a SetMode action.
 */
package unnamed

class EventForwarder5(private val handler: GroupRecapPresenter) : (RecapMode) -> Unit {
    override fun invoke(it: RecapMode) {
        handler.sendAction(GroupRecapAction.SetMode(it))
    }
}
