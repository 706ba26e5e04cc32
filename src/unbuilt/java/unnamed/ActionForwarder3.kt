/*
 * Forwards each profile it receives to the presenter, wrapped as a Selected action.
 */
package unnamed

class ActionForwarder3(
    private val handler: ProfileRootPresenter
) : (LightProfile) -> Unit {
    override fun invoke(it: LightProfile) {
        handler.dispatch(ProfileRootAction.Selected(profile = it))
    }
}
