package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * The signed-in root (AppRoot's ShellContent shows it once a session is stored), opened with the
 * latest deep link. No file holds its screens; as far as the shell needs it, it reports the app
 * loaded (the splash screen waits for that, as it does for the sign-in root's first screen).
 */
@Composable
fun Cradle(rootDeeplink: RootDeeplink?, onLoaded: () -> Unit) {
    LaunchedEffect(Unit) {
        onLoaded()
    }
}
