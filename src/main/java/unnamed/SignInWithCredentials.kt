/*
 * Runs a sign-in flow for four kinds of credential and publishes its progress as a StateFlow of
 * SignInState. handleCredentials passes the method to a provider function, which sets Verifying,
 * calls signInInternal to exchange the credential for an account id and then writes the outcome.
 * For phone sign-in, an ID token is first taken from the current Firebase user, signing in with
 * the credential when there is no current user. A resetToIdle made during verification is kept
 * unless the result is SignedId.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SignInWithCredentials(
    private val appConfigsProvider: AppConfig,
    private val firebaseAuth: FirebaseAuthHolder,
    private val authRepository: TokenRepository,
    private val accountRepository: FriendManager,
) {
        /**
         * Shared by every sign-in path and by resetToIdle; it starts as Idle.
         */
        private val mutableState: MutableStateFlow<SignInState> = MutableStateFlow(SignInState.Idle)
        val state: StateFlow<SignInState> = mutableState.asStateFlow()

        /**
         * A new sign-in after SignedId needs this call first, because handleCredentials ignores
         * calls made in that state.
         */
        fun resetToIdle() {
            mutableState.update {
                SignInState.Idle
            }
        }

        suspend fun handleCredentials(method: SignInMethod) {
            val currentState = mutableState.value
            // A sign-in already done or in progress drops the new method, while Idle and Error
            // both allow a retry.
            if (currentState is SignInState.SignedId || currentState == SignInState.Verifying) return
            when (method) {
                is SignInMethod.Google -> signInWithGoogle(method.idToken)
                is SignInMethod.Facebook -> signInWithFacebook(method.token)
                is SignInMethod.Snapchat -> signInWithSnapchat(method.token)
                is SignInMethod.PhoneNumber -> signInWithFirebase(method.credential, method.number)
            }
        }

        private suspend fun signInInternal(credential: LoginCredential, phone: String?): SignInState {
            // Any exception, a non-Success result or a value that is not SignatureData gives null.
            // When phone is non-empty, the id comes from applyChange instead of from the token.
            // For example, phone "" keeps the token's account id, but a failing applyChange gives
            // null even after readToken succeeded.
            val account = runCatching {
                (authRepository.readToken(credential) as? Success)?.let { (it.value as SignatureData).account.id }
            }.getOrNull()?.let { rareAccount ->
                if (!phone.isNullOrEmpty()) {
                    runCatching {
                        accountRepository.applyChange(null, PhoneRequest(phone)).id
                    }.getOrNull()
                } else rareAccount
            }

            return if (account != null) {
                // The local copy is stored before SignedId is published: readToken saves the
                // signed-in profile, applyChange the updated one.
                SignInState.SignedId(account)
            } else {
                // Every failure inside signInInternal becomes UNKNOWN here.
                SignInState.Error(PhoneAuthError.UNKNOWN)
            }
        }

        private suspend fun signInWithSnapchat(token: String) {
            mutableState.update {
                SignInState.Verifying
            }
            signInInternal(LoginCredential.Snapchat(token), null).also { state ->
                // A reset to Idle during sign-in is only overridden by a successful result
                mutableState.update { current ->
                    if (state is SignInState.SignedId || current !is SignInState.Idle) {
                        // For example, current Verifying with an Error result gives Error, while
                        // current Idle with an Error result stays Idle.
                        state
                    } else {
                        current
                    }
                }
            }
        }

        private suspend fun signInWithGoogle(idToken: String?) {
            // A null or empty Google token fails at once, with no Verifying state and no
            // repository call.
            if (idToken.isNullOrEmpty()) {
                mutableState.update {
                    SignInState.Error(PhoneAuthError.INVALID_CREDENTIALS)
                }
                return
            }

            mutableState.update {
                SignInState.Verifying
            }
            signInInternal(LoginCredential.Google(idToken), null).also { state ->
                mutableState.update { current ->
                    if (state is SignInState.SignedId || current !is SignInState.Idle) {
                        state
                    } else {
                        current
                    }
                }
            }
        }

        private suspend fun signInWithFacebook(token: String) {
            mutableState.update {
                SignInState.Verifying
            }
            // The Facebook credential also carries facebookKey from the tracking config.
            signInInternal(LoginCredential.Facebook(token, appConfigsProvider.trackingConfig.facebookKey), null)
                .also { state ->
                    mutableState.update { current ->
                        if (state is SignInState.SignedId || current !is SignInState.Idle) {
                            state
                        } else {
                            current
                        }
                    }
                }
        }

        private suspend fun signInWithFirebase(credential: CredentialWrapper, phone: String) {
            mutableState.update { SignInState.Verifying }
            // A missing user or a null token throws inside runCatching, so it becomes a failure
            // result instead of escaping.
            val idToken = runCatching {
                val auth = firebaseAuth.auth
                val user = auth.currentUser ?: firebaseAuth.signInWithCredential(credential).authResult.user
                requireNotNull(IdTokenFetcher(requireNotNull(user)).fetchIdToken())
            }

            // Failures while getting the token are mapped by fromThrowable, so they can carry a
            // specific error type, unlike the fixed UNKNOWN from signInInternal.
            val finalState: SignInState = idToken.fold(
                onSuccess = { signInInternal(LoginCredential.Firebase(it), phone) },
                onFailure = { SignInState.Error(PhoneAuthError.fromThrowable(it)) },
            )
            // This applies the same merge rule as the other providers, so a reset to Idle during
            // phone verification survives a failure.
            mutableState.update { current ->
                if (finalState is SignInState.SignedId || current !is SignInState.Idle) {
                    finalState
                } else {
                    current
                }
            }
        }

        /**
         * The inputs to handleCredentials. After sign-in, the PhoneNumber number is sent as a
         * PhoneRequest.
         */
        sealed class SignInMethod {
            data class Google(val idToken: String?) : SignInMethod()
            data class Facebook(val token: String) : SignInMethod()
            data class Snapchat(val token: String) : SignInMethod()
            data class PhoneNumber(val number: String, val credential: CredentialWrapper) : SignInMethod()
        }

        sealed class SignInState {
            data object Idle : SignInState()
            data object Verifying : SignInState()
            /**
             * Holds the account id resolved by signInInternal.
             */
            data class SignedId(val id: UserId) : SignInState()
            data class Error(val type: PhoneAuthError) : SignInState()
        }
}
