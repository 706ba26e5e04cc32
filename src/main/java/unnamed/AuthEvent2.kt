/*
 * Events fed into the sign-in flow. Some carry results back from a sign-up step, phone sign-in, a
 * Google activity result, the Google, Facebook or Snapchat token states, or a deeplink. The data
 * objects are bare user actions or navigation requests.
 */
package unnamed

internal sealed class AuthEvent2 {
    data class HandleSignUpStep(val step: SignUpAccount.SignUpStep) : AuthEvent2()
    data class PhoneSignedIn(val userId: UserId) : AuthEvent2()
    data class HandleGoogleResult(val response: ActivityResultData) : AuthEvent2()
    data class GoogleAuthState(val state: GoogleAuthToken) : AuthEvent2()
    data class FacebookAuthState(val state: FacebookAuthToken) : AuthEvent2()
    data class SnapchatAuthState(val state: TokenState) : AuthEvent2()
    data class HandleDeeplink(val link: RootDeeplink) : AuthEvent2()
    data object NavigateToNextStep : AuthEvent2()

    /**
     * These objects carry no payload, so each has a single shared instance.
     */
    data object GoogleSignIn : AuthEvent2()
    data object FacebookSignIn : AuthEvent2()
    data object SnapchatSignIn : AuthEvent2()
    data object PhoneSignIn : AuthEvent2()
    data object OpenTerms : AuthEvent2()
    data object Back : AuthEvent2()
}
