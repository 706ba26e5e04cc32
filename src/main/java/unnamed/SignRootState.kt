package unnamed

/**
 * Whole sign screen state; step, deeplink and popup may each be absent. SignInViewModel, which
 * makes it, sets neither loginInfo nor popUp, so both start absent; nothing reads loginInfo.
 */
data class SignRootState(
    val signUpStep: SignUpAccount.SignUpStep?,
    val signInProgressState: SignInProgressState,
    val loginInfo: LoadState? = null,
    val navigator: NavigatorStore,
    val linkToHandle: RootDeeplink?,
    val popUp: DialogState? = null
) {
    /**
     * Which provider sign-in is running. The sign-in buttons and the terms link react only while
     * Idle, and the running provider's button shows the loading overlay.
     */
    sealed class SignInProgressState {
        data object Idle : SignInProgressState()
        data object GoogleInProgress : SignInProgressState()
        data object FacebookInProgress : SignInProgressState()
        data object SnapchatInProgress : SignInProgressState()
    }
}
