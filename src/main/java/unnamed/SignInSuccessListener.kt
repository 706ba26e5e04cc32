package unnamed

import com.google.android.gms.auth.api.identity.BeginSignInResult
import kotlinx.coroutines.flow.update

/**
 * The success listener of SignInStateHolder's one-tap request: Google found accounts to offer, so
 * the holder keeps the result (whose PendingIntent opens the account chooser) with the request's
 * mode.
 */
class SignInSuccessListener(
    private val flowType: SignInHandler.AuthMode,
    private val holder: SignInStateHolder,
) : (BeginSignInResult) -> Unit {
    override fun invoke(result: BeginSignInResult) {
        holder.mutableState.update { SignInHandler.AuthState.ProviderRetrievedState(SignInResult(result), flowType) }
    }
}
