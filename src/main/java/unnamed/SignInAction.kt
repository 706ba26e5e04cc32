package unnamed

/**
 * What SignInViewModel folds into its state (reduce): sign-up steps, deep links and provider
 * results from its own flows, and the sign-in screens' clicks and results through onAction.
 */
sealed interface SignInAction {
    data class HandleSignUpStep(val step: SignUpAccount.SignUpStep) : SignInAction

    /** The onboarding (the CreateProfile screen) was finished or skipped. */
    data object OnboardingFinished : SignInAction

    /** Re-sends the last sign-up step. */
    data object RetrySignUp : SignInAction

    data class HandleDeeplink(val link: RootDeeplink) : SignInAction

    data object GoogleClicked : SignInAction

    /** A state of the Google sign-in flow (GoogleSignInFlow.verificationFlow). */
    data class Google(val event: GoogleAuthToken) : SignInAction

    /** The result of the activity that Google's account chooser ran in. */
    data class GoogleResponse(val response: ActivityResultData) : SignInAction

    data object FacebookClicked : SignInAction

    data class Facebook(val event: FacebookSignInEvent) : SignInAction

    data object SnapchatClicked : SignInAction

    data class Snapchat(val event: TokenState) : SignInAction

    data object PhoneClicked : SignInAction

    /** The phone sign-in finished with this account. */
    data class PhoneSignedIn(val token: UserId) : SignInAction

    data object OpenInfo : SignInAction

    /** Closes the popup over the sign-in screens (SignRootState.popUp). */
    data object ClosePopUp : SignInAction

    data object Back : SignInAction
}
