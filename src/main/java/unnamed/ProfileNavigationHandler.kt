/*
 * Turns a user id and entry point into a navigation to that user's profile with a slide
 * transition.
 */
package unnamed

import unnamed.WidgetKind as ProfileEntryPoint

internal class ProfileNavigationHandler(
    private val navigator: InboxViewModel,
) : (UserId, ProfileEntryPoint) -> Unit {
    override fun invoke(p1: UserId, p2: ProfileEntryPoint) {
        navigator.navigate(
            ProfileKey(p1.id, null, p2),
            TransitionStyle.SLIDE,
        )
    }
}
