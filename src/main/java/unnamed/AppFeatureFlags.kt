package unnamed

/**
 * The sign-in providers the feature flags switch on, as the sign-in screen
 * (SignInComposables.SignInScreen) reads them: one button each for Snapchat, Google and Facebook,
 * and the phone button when either phone sign-in or forgot-password is on. A data class, so the
 * screen's remember() keyed on it recomputes only when a flag changes.
 */
data class AppFeatureFlags(
    val isSnapChatSignInEnabled: Boolean,
    val isGoogleSignInEnabled: Boolean,
    val isFacebookSignInEnabled: Boolean,
    val isPhoneSignInEnabled: Boolean,
    val isForgotPasswordEnabled: Boolean,
)
