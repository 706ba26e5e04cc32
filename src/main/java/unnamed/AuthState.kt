/*
 * Sealed authentication state: signed in with token and user, signed out, or unknown.
 */
package unnamed

sealed class AuthState {
    data class SignedIn(
        val token: AuthToken,
        val userId: UserId
    ) : AuthState()

    data object SignedOut : AuthState()
    data object Unknown : AuthState()
}
