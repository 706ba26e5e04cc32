/*
 * Forwards each track it is called with to the presenter as a TogglePlay library action.
 */
package unnamed

private class EventForwarder(private val dispatcher: ChooseMusicTrackPresenter) : Function1<TrackInfo, Unit> {
    override fun invoke(track: TrackInfo) {
        dispatcher.dispatch(LibraryAction.TogglePlay(track))
    }
}
