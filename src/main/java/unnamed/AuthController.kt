package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The Snap login (AuthStateHolder, over Snap's login manager), whose result is a Snap id token.
 * SnapchatSignInFlow passes the token on to the backend.
 */
interface AuthController {
    val stateFlow: StateFlow<AuthState>

    /**
     * Starts the Snap login (SignInViewModel's Snapchat sign-in calls it): from Idle or Failure,
     * LoggedOut, then the login manager's logout, its name for starting the login.
     */
    fun logout()

    /** Cancels the login manager's login unless Idle; the state ends Idle. */
    fun cancel()

    sealed class AuthState {
        data object Idle : AuthState()
        data object LoggedOut : AuthState()
        data class Success(val idToken: String) : AuthState()
        data class Failure(val error: Throwable) : AuthState()
    }
}
