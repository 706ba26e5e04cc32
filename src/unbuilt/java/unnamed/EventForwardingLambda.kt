/*
 * Turns a GroupMedia callback into an OpenDeleteGroupMediaPopUp event dispatched to the presenter.
 */
package unnamed

class EventForwardingLambda(private val owner: ChatPagePresenter) : (GroupMedia) -> Unit {
    override fun invoke(media: GroupMedia) {
        owner.dispatch(GroupEvent.OpenDeleteGroupMediaPopUp(media))
    }
}
