/*
 * Models two sign-in outcomes: the user is already signed in, or Google sign-in must be launched
 * with a request.
 */
package unnamed

sealed class SignInState {
    data object UserSignedIn : SignInState()
    data class LaunchGoogleSignIn(val request: SignInResult) : SignInState()
}
