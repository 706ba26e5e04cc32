package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * AppShell's name for the deep links the activity publishes (MainActivity.paramsState): the shell
 * presenter reads the latest one, which the sign-in flow and Cradle start from.
 */
typealias SignInNavigator = StateFlow<RootDeeplink?>
