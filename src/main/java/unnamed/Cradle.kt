package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in root (AppRoot's ShellContent shows it once a session is stored), opened with the
 * latest deep link: it collects CradleRootPresenter's state and reports the app loaded (the splash
 * screen waits for that) once the presenter leaves its loading screen. No first-commit file holds
 * a composable for the cradle's screens that compiles with small mends, so each draws nothing yet.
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
}
