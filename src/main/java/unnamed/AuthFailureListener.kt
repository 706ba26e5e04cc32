package unnamed

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.flow.update

/**
 * The failure listener of SignInStateHolder's one-tap request. A sign-in request (authorized
 * accounts only) that fails falls back once to a sign-up request showing every account; a failed
 * sign-up request ends in the error state.
 */
class AuthFailureListener(
    private val flowType: SignInHandler.AuthMode,
    private val holder: SignInStateHolder,
) : OnFailureListener {
    override fun onFailure(error: Exception) {
        Logger2.log("beginSignIn failed: ${error.message}")
        if (flowType == SignInHandler.AuthMode.SIGN_IN) {
            holder.startSignIn(SignInHandler.AuthMode.SIGN_UP)
        } else {
            holder.mutableState.update { SignInHandler.AuthState.ErrorState(error) }
        }
    }
}
