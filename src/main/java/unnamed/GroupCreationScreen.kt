/*
 * Shows one of three root screens depending on the presenter's current destination, and sends
 * every tab click and continuation back into the presenter as navigation calls. The presenter
 * comes from rememberPresenter, keyed by the deeplink. Its state is collected so that each new
 * state recomposes this function and can swap the screen. One remembered AccountComponent is
 * handed to both the profile and inbox roots.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

object GroupCreationScreen {
    /**
     * Static entry point. The deeplink defaults to null and is used only as the presenter's key.
     */
    @JvmStatic
    @Composable
    fun GroupCreationContent(deeplink: HomeRootDeeplink? = null) {
        // remember keeps this single instance across recompositions, so the profile and inbox
        // screens share the same component.
        val component = remember { AccountComponent() }
        val presenterFactory = remember { DeeplinkPresenterFactory() }
        // Passing the deeplink as the key ties the presenter to that deeplink value instead of
        // building a new presenter on each recomposition.
        val presenter: GroupCreationPresenter = rememberPresenter(key = deeplink, factory = presenterFactory)
        // collectAsState subscribes to the presenter's state, so a navigateTo or tab click that
        // changes currentScreen triggers recomposition into another branch.
        val deeplinkState = presenter.state.collectAsState().value
        when (val screen = deeplinkState.currentScreen) {
            is Destination.MediaPicker -> MediaPickerRoot(
                entryPoint = screen.entryPoint,
                onContinue = { group: Group? ->
                    presenter.navigateTo(
                        Destination.InboxScreen(
                            group?.let {
                                // A null group from the media picker still navigates to the inbox,
                                // but with a null deeplink. A non-null group is wrapped as a chat
                                // target tagged CREATE_GROUP.
                                DeeplinkWrapper(
                                    ChatScreen(
                                        NavigationTarget.GroupObject(it),
                                        EventKind.CREATE_GROUP
                                    )
                                )
                            }
                        )
                    )
                },
                onHomeTabClick = { presenter.onHomeTabClick() },
                onFriendsTabClick = { presenter.onFriendsTabClick() },
                onNotificationsTabClick = { presenter.onNotificationsTabClick() },
            )

            is Destination.AccountScreen -> ProfileTabRoot(
                component = component,
                onHomeTabClick = { presenter.onHomeTabClick() },
                onFriendsTabClick = { presenter.onFriendsTabClick() },
                createNewGroup = { presenter.navigateTo(Destination.InboxScreen(DeeplinkWrapper(CreateGroupRoute(NavDestination.ProfileDestination(it.id))))) },
                onNotificationsTabClick = { presenter.onNotificationsTabClick() }
            )

            is Destination.InboxScreen -> InboxRootScreen(
                store = component,
                deeplink = screen.deeplink,
                openAddMedia = { presenter.onHomeTabClick() },
                openAccount = { presenter.onNotificationsTabClick() }
            )
        }
    }
}
