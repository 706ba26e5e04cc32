/*
 * Turns each Period callback into a SelectMode action on the presenter.
 */
package unnamed

class ClickHandler(
    private val target: ProfilePresenter
): (Period) -> Unit {
    override fun invoke(it: Period) {
        target.onAction(ProfileAction2.SelectMode(it))
    }
}
