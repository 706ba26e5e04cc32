package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A provider login whose result is a provider token (FacebookLoginHandler, over Facebook's login
 * manager). FacebookSignInFlow passes the token on to the backend.
 */
interface LoginProvider {
    val state: StateFlow<State>

    /** Opens the provider's login, unless one is open or has succeeded. */
    fun login()

    /** Drops the login and its result; the state ends Idle. */
    fun cancel()

    sealed class State {
        data object Idle : State()
        data object InProgress : State()
        data class Success(val token: String) : State()

        /** The login failed or was cancelled (a CancellationException). */
        data class Failure(val error: Throwable) : State()
    }
}
