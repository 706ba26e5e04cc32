/*
 * Forwards each profile it receives to the presenter as a ProfileUpdated action.
 */
package unnamed

class ObserverForwarder(
    private val target: ProfileRootPresenter
) : (LightProfile) -> Unit {

    override operator fun invoke(profile: LightProfile) {
        target.dispatch(CurrentProfileObserverAction.ProfileUpdated(profile))
    }
}
