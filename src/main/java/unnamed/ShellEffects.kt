package unnamed

import androidx.compose.runtime.Composable

/*
 * The app shell's effects (AppRoot's RootContent runs them above the shown screen). No file says
 * what they do beyond their names, so they run nothing.
 */

@Composable
fun ShellEffects() {
}

@Composable
fun SessionEffects() {
}

@Composable
fun SystemEffects() {
}
