package unnamed

/**
 * What the app shell shows: screen is Loading until the sign-in state is known, then SignIn or
 * Cradle; signIn is the deep link the sign-in flow starts from (the latest one the activity
 * published, or null).
 */
data class ShellUiState(
    val screen: CradleState,
    val signIn: RootDeeplink?,
)
