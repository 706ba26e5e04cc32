/*
 * Merges the sign-in request state and the credential verification state into one flow of
 * GoogleAuthToken values. Whenever either StateFlow emits, combine pairs the latest value of both
 * and maps the pair. When credentials are retrieved and verification has neither started nor
 * failed, the mapping itself calls handleCredentials, so collecting the flow starts verification.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Provides a verification and requesting state as a flow
 */
class GoogleSignInFlow(
    @JvmField val requestGoogleSignIn: SignInHandler,
    @JvmField val signInWithCredentials: SignInWithCredentials
) {

    @JvmField
    val requestStateFlow: StateFlow<SignInHandler.AuthState> = requestGoogleSignIn.state

    @JvmField
    val verificationStateFlow: StateFlow<SignInWithCredentials.SignInState> = signInWithCredentials.state

    @JvmField
    val verificationFlow: Flow<GoogleAuthToken> = combine(
        requestStateFlow,
        verificationStateFlow
    ) { requestState, signInState ->
        Logger2.log("Receive $requestState $signInState")
        mapVerificationState(requestState, signInState)
    }

    private suspend fun mapVerificationState(
        requestState: SignInHandler.AuthState,
        signInState: SignInWithCredentials.SignInState
    ): GoogleAuthToken =
        when {
            // A SignedId result is checked first, so it is reported whatever the request state is.
            signInState is SignInWithCredentials.SignInState.SignedId ->
                GoogleAuthToken.SignedIn(signInState.id, null)
            requestState is SignInHandler.AuthState.RequestingProviderState -> {
                GoogleAuthToken.Requesting
            }
            requestState is SignInHandler.AuthState.ProviderRetrievedState -> {
                GoogleAuthToken.Retrieved(requestState.data)
            }
            requestState is SignInHandler.AuthState.CredentialsRetrievedState -> {
                // Verifying and Error states take precedence here, so handleCredentials is called
                // only while verification is in neither state.
                if (signInState == SignInWithCredentials.SignInState.Verifying) GoogleAuthToken.Verifying
                else if (signInState is SignInWithCredentials.SignInState.Error) GoogleAuthToken.Failed(RuntimeException("Error type: ${signInState.type}"))
                else {
                    val credentials = SignInWithCredentials.SignInMethod.Google(requestState.token)
                    // The verification state this call produces arrives as a new combine emission
                    // and is mapped on that pass.
                    signInWithCredentials.handleCredentials(credentials)
                    GoogleAuthToken.Verifying
                }
            }
            requestState is SignInHandler.AuthState.ErrorState -> GoogleAuthToken.Failed(requestState.error)
            else -> {
                // Reached by any request state not matched above, with no SignedId result.
                GoogleAuthToken.Idle
            }
        }
}
