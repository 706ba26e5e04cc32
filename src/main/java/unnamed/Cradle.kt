package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in root (AppRoot's ShellContent shows it once a session is stored), opened with the
 * latest deep link: it collects CradleRootPresenter's state, reports the app loaded (the splash
 * screen waits for that) once the presenter leaves its loading screen, and draws the presenter's
 * navigator: the account's preparation steps, each handing the presenter its AccountAction once
 * it is published, so that the next step follows. Loading and OpenLink draw nothing (no file holds
 * an open-link page).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun Cradle(rootDeeplink: RootDeeplink?, onLoaded: () -> Unit) {
    val presenter = rememberProducedValue(source = rootDeeplink) { scope, params ->
        cradleRootPresenter(scope, params as StateFlow<RootDeeplink?>)
    } as CradleRootPresenter
    val state = presenter.state.collectAsState().value
    // The home screen, once the account needs no preparation step.
    (state.navigator.navItems.lastOrNull()?.screen as? CradleScreen.HomeScreen)?.let { GroupCreationScreen.GroupCreationContent(it.deeplink) }
    if (state.navigator.navItems.lastOrNull()?.screen != CradleScreen.Loading) {
        LaunchedEffect(Unit) {
            onLoaded()
        }
    }
    state.navigator.PresentScreens { entry ->
        when (val screen = entry.screen as CradleScreen) {
            CradleScreen.SetPhoneNumber -> SetPhoneNumberRoot { presenter.sendAction(AccountAction.PhoneNumberSet) }
            CradleScreen.SetPersonalName -> SetPersonalNamePage(entry.store) { presenter.sendAction(AccountAction.PersonalNameSet) }
            CradleScreen.SetUsername -> SetUsername { presenter.sendAction(AccountAction.UsernameSet) }
            // guess: the step is required, so the page is opened without its close button and back.
            CradleScreen.SetAvatar -> SetAvatarPage(isLoading = true) { presenter.sendAction(AccountAction.AvatarSet) }
            // The group of the link the account signed up with is joined, or the join is given up.
            is CradleScreen.GroupJoin -> SignInGroupJoinPage(
                screen.params.groupId,
                false,
                joined = { presenter.sendAction(AccountAction.AddGroupCompleted(screen.account, it)) },
                close = { presenter.sendAction(AccountAction.CancelGroupJoin) },
            )
            // The account's first group: made, named, given photos and shared, then the step is done.
            is CradleScreen.AddGroup -> AddOnboardingGroupRoot { presenter.sendAction(AccountAction.AddGroupCompleted(screen.account, it)) }
            CradleScreen.Loading,
            CradleScreen.OpenLink,
            is CradleScreen.HomeScreen,
            -> Unit
        }
    }
}
