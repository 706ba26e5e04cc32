/*
 * Forwards each caption to the presenter by dispatching it as a LibraryAction.ChangeQuery.
 */
package unnamed

class EventForwarder2(val listener: ChooseMusicTrackPresenter): (Caption) -> Unit {
    override fun invoke(caption: Caption) {
        listener.dispatch(
            LibraryAction.ChangeQuery(caption)
        )
    }
}
