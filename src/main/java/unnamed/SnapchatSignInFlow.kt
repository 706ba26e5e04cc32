package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Snapchat sign-in as a flow of token states, run the way GoogleSignInFlow runs Google's: the Snap
 * login (client) gives an id token, which the credential check (session) exchanges for an account.
 */
class SnapchatSignInFlow(
    val client: AuthController,
    val session: SignInWithCredentials,
) {
    val status: StateFlow<AuthController.AuthState> = client.stateFlow

    /**
     * Emits whenever either state changes, recomputed from the latest value of both.
     */
    val results: Flow<TokenState> = combine(status, session.state) { authState, signInState ->
        when {
            // A signed-in result wins over any login state, so it is checked first.
            signInState is SignInWithCredentials.SignInState.SignedId -> TokenState.Completed(signInState.id)
            // AuthStateHolder enters LoggedOut from Idle or Failure as it hands over to the Snap
            // login manager, as FacebookLoginHandler enters InProgress.
            authState is AuthController.AuthState.LoggedOut -> TokenState.RetrievingToken
            // The token is submitted only when the check is neither running nor in error;
            // otherwise that state is reported.
            authState is AuthController.AuthState.Success ->
                if (signInState == SignInWithCredentials.SignInState.Verifying) TokenState.Verifying
                else if (signInState is SignInWithCredentials.SignInState.Error) TokenState.Error(RuntimeException("Error type: ${signInState.type}"))
                else {
                    session.handleCredentials(SignInWithCredentials.SignInMethod.Snapchat(authState.idToken))
                    TokenState.Verifying
                }
            authState is AuthController.AuthState.Failure -> TokenState.Error(authState.error)
            else -> TokenState.Idle
        }
    }
}
