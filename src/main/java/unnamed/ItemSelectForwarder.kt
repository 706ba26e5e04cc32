/*
 * Turns each GroupMedia it receives into an OpenDeleteMediaPopUpAction dispatched to handler.
 */
package unnamed

class ItemSelectForwarder(private val handler: GroupInfoViewModel) : (GroupMedia) -> Unit {
    override fun invoke(media: GroupMedia) {
        handler.dispatch(
            action = GroupAction3.OpenDeleteMediaPopUpAction(media)
        )
    }
}
