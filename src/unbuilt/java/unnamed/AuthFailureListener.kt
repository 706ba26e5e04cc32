/*
 * Handles a failed one-tap request by mode. A failed sign-in puts the presenter's state into an
 * error carrying the exception, while a failed sign-up asks the presenter to start again in
 * sign-up mode.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener
import unnamed.SignInFlow.AuthMode
import unnamed.SignInFlow.AuthState

class AuthFailureListener(
    @JvmField val signState: AuthMode,
    @JvmField val presenter: SignInStateHolder
) : OnFailureListener {
    override fun onFailure(throwable: Exception) {
        when (signState) {
            AuthMode.SIGN_IN -> {
                val state = this.presenter.state
                // Repeats until compareAndSet succeeds, so a state written by another thread
                // between read and set is retried, not overwritten blindly.
                do {
                    val current = state.value
                } while (!state.compareAndSet(
                        current,
                        AuthState.ErrorState(
                            throwable
                        )
                    ))
            }

            AuthMode.SIGN_UP -> {
                this.presenter
                    .startSignIn(AuthMode.SIGN_UP)
            }
        }
    }
}
