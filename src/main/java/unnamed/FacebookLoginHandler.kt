/*
 * Wraps the login manager behind LoginProvider and reports progress through a read-only state
 * flow. login() moves Idle or Failure to InProgress and starts a login asking for the email and
 * public_profile permissions. The callback registered below then sets Success with the access
 * token string, or Failure on cancel or error. cancel() clears the current tokens, the profile and
 * the express-login preference unless the state is Idle, then resets to Idle.
 */
package unnamed

import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FacebookLoginHandler(private val loginManager: com.facebook.login.LoginManager) : LoginProvider {
    private val stateFlow = MutableStateFlow<LoginProvider.State>(LoginProvider.State.Idle)

    override val state: StateFlow<LoginProvider.State> = stateFlow.asStateFlow()

    private val callbackManager: CallbackRegistry =
        CallbackRegistry().apply {
            // Registered under the login request code, so the result the login manager delivers
            // through callbackManager reaches this callback.
            callbacks[CallbackRegistry.RequestCodeKind.Login.toRequestCode()] = LoginResultCallback(
                loginManager,
                object : LoginCallback<FacebookLoginResult> {
                    override fun onSuccess(result: FacebookLoginResult) {
                        Logger2.log("onSuccess")
                        stateFlow.update { LoginProvider.State.Success(result.accessToken.token) }
                    }

                    override fun onCancel() {
                        Logger2.log("onCancel")
                        // A user cancel counts as a Failure, so a later login() call is allowed to
                        // start again.
                        stateFlow.update { LoginProvider.State.Failure(CancellationException()) }
                    }

                    override fun onError(error: LoginError) {
                        Logger2.log("onError")
                        stateFlow.update { LoginProvider.State.Failure(error) }
                    }
                },
            )
        }

    override fun login() {
        when (stateFlow.value) {
            LoginProvider.State.Idle, is LoginProvider.State.Failure -> {
                stateFlow.update { LoginProvider.State.InProgress }

                loginManager.logIn(
                    ActivityResolver.resolve(ApplicationProvider.current()),
                    callbackManager,
                    listOf("email", "public_profile"),
                )
            }

            // Repeated calls while a login runs or after it succeeded do nothing; cancel() must
            // reset to Idle first.
            LoginProvider.State.InProgress, is LoginProvider.State.Success -> Unit
        }
    }

    override fun cancel() {
        when (stateFlow.value) {
            is LoginProvider.State.Success, is LoginProvider.State.Failure, LoginProvider.State.InProgress -> {
                AccessToken.setCurrentAccessToken(null)

                AuthenticationToken.setCurrentAuthenticationToken(null)

                ProfileStore.getInstance().setCurrentProfile(null, true)

                val editor = loginManager.sharedPreferences.edit()
                editor.putBoolean("express_login_allowed", false)
                editor.apply()
            }
            LoginProvider.State.Idle -> Unit
        }

        // Runs for every starting state, so cancel() always leaves the handler Idle.
        stateFlow.update { LoginProvider.State.Idle }
    }
}
