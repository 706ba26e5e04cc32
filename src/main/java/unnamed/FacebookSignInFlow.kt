package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Facebook sign-in as a flow of states, run the way GoogleSignInFlow runs Google's: the login
 * (client) gives a Facebook token, which the credential check (session) exchanges for an account.
 */
class FacebookSignInFlow(
    val client: LoginProvider,
    val session: SignInWithCredentials,
) {
    val status: StateFlow<LoginProvider.State> = client.state

    /**
     * Emits whenever either state changes, recomputed from the latest value of both.
     */
    val results: Flow<FacebookSignInEvent> = combine(status, session.state) { loginState, signInState ->
        when {
            // A signed-in result wins over any login state, so it is checked first.
            signInState is SignInWithCredentials.SignInState.SignedId ->
                FacebookSignInEvent.Success(signInState.id)
            loginState is LoginProvider.State.InProgress -> FacebookSignInEvent.Started
            // The token is submitted only when the check is neither running nor in error;
            // otherwise that state is reported.
            loginState is LoginProvider.State.Success ->
                if (signInState == SignInWithCredentials.SignInState.Verifying) FacebookSignInEvent.Waiting
                else if (signInState is SignInWithCredentials.SignInState.Error) FacebookSignInEvent.Failure(RuntimeException("Error type: ${signInState.type}"))
                else {
                    session.handleCredentials(SignInWithCredentials.SignInMethod.Facebook(loginState.token))
                    FacebookSignInEvent.Waiting
                }
            loginState is LoginProvider.State.Failure -> FacebookSignInEvent.Failure(loginState.error)
            else -> FacebookSignInEvent.Cancelled
        }
    }
}
