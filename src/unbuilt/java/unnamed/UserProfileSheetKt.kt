/*
 * Shows a user's profile in a modal sheet that opens on that user's Friends destination. Each item
 * is rendered by its destination: a friends page, a fixed profile screen, or a profile root marked
 * as entered from the friends list. Every page's close goes through the view model rather than the
 * outer close callback.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
internal fun UserProfileSheet(
    userId: AccountKey,
    close: () -> Unit,
) {
    // The initial destination wraps the same userId that is passed as the view-model key.
    val viewModel =
        rememberViewModel(
            viewModelKey = userId,
            initial = SheetDestination.Friends(
                userId,
            ),
        )

    // Friends and Profile pages read userId from the destination, not from this function's
    // parameter. A profile opened from the friends page can therefore show a different user than
    // the one the sheet started with.
    ModalSheet(
        viewModel = viewModel,
        close = close,
    ) { item ->
        when (val destination = item.destination) {
            is SheetDestination.Friends -> ProfileFriendsPage(
                tab = item.tab,
                currentUserId = destination.userId,
                tabChanged = viewModel::setTab,
                openProfile = viewModel::openProfile,
                close = viewModel::close,
            )

            is SheetDestination.Screen -> ProfileScreen(
                screen = Screen.ProfileScreen,
                close = viewModel::close,
            )

            is SheetDestination.Profile -> ProfileRoot(
                userId = destination.userId,
                entryPoint = ProfileEntryPoint.FRIENDS_LIST,
                close = viewModel::close,
            )
        }
    }
}
