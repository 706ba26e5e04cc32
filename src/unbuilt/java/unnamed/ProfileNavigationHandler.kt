/*
 * Turns an account key and entry point into navigation to that account's profile with a slide
 * transition.
 */
package unnamed

internal class ProfileNavigationHandler(
    private val navigator: InboxViewModel<AppDestination>,
) : (AccountKey, ProfileEntryPoint) -> Unit {
    override fun invoke(p1: AccountKey, p2: ProfileEntryPoint) {
        navigator.navigate(
            AppDestination.ProfileDestination(id = p1.id, entryPoint = p2),
            TransitionStyle.SLIDE,
        )
    }
}
