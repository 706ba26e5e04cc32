/*
 * Tracks the login state as a StateFlow that starts at Idle and changes along two paths. Callbacks
 * from the LoginManager listener registered at construction set Success or Failure, while logout
 * and cancel set LoggedOut or Idle and forward the call to the manager. The onStart and onLogout
 * callbacks only log and leave the state unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AuthController.AuthState
import unnamed.AuthController.AuthState.Failure
import unnamed.AuthController.AuthState.Idle
import unnamed.AuthController.AuthState.LoggedOut
import unnamed.AuthController.AuthState.Success

class AuthStateHolder(
    private val loginManager: LoginManager,
) : AuthController {
    private val state = MutableStateFlow<AuthState>(Idle)

    override val stateFlow: StateFlow<AuthState> = state.asStateFlow()

    init {
        loginManager.addListener(object : LoginListener {
            override fun onStart() {
                Logger2.log("onStart")
            }

            override fun onLogout() {
                Logger2.log("onLogout")
            }

            override fun onSuccess(idToken: String) {
                Logger2.log("onSuccess")
                state.update {
                    Success(idToken)
                }
            }

            override fun onError(error: LoginError) {
                Logger2.log("onError")
                state.update {
                    Failure(error)
                }
            }
        })
    }

    override fun logout() {
        when (state.value) {
            LoggedOut, is Success -> {}
            Idle, is Failure -> {
                // The state is set to LoggedOut before the manager is asked to log out. From
                // LoggedOut or Success, the call does nothing.
                state.update {
                    LoggedOut
                }

                loginManager.logout()
            }
        }
    }

    override fun cancel() {
        when (state.value) {
            is Failure, LoggedOut, is Success -> loginManager.cancel()
            Idle -> {}
        }

        // This runs in every case, so a later onSuccess or onError callback can still replace this
        // Idle.
        state.update {
            Idle
        }
    }
}
