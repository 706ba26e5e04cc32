package unnamed

/**
 * Whole sign screen state; step, deeplink and popup may each be absent.
 */
data class SignRootState(
    val signUpStep: SignUpStep?,
    val signInProgressState: DialogButtons,
    val loginInfo: LoadState,
    val navigator: Messages<SignScreens>,
    val linkToHandle: RootDeeplink?,
    val popUp: DialogState?
)
