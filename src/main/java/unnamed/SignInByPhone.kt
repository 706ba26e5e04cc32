package unnamed

import kotlinx.coroutines.flow.combine
import unnamed.PhoneAuthRepository.State
import unnamed.SignInWithCredentials.SignInMethod
import unnamed.SignInWithCredentials.SignInState

class SignInByPhone(
    val requestVerificationCode: PhoneAuthRepository,
    val signInWithCredentials: SignInWithCredentials,
) {
    val verificationStates = requestVerificationCode.state

    private val signInResults = signInWithCredentials.state

    private var handledVerification: State? = null

    /**
     * combine emits only after both sources have emitted once. After that it emits again whenever
     * either source changes.
     */
    val verificationState = combine(verificationStates, signInResults) { verify, signInResult ->
        Logger.log("Receive $verify $signInResult")
        signInResult.mapSignInResult(verify)
    }

    private suspend fun SignInState.mapSignInResult(verify: State): PhoneVerificationState {
        // Order matters: SignedId takes precedence over every verification event.
        val event = when {
            this is SignInState.SignedId -> PhoneVerificationState.Completed(this.id)
            verify is State.Requesting -> PhoneVerificationState.RequestingCode
            verify is State.CodeSent -> {
                when {
                    this == SignInState.Verifying -> {
                        //Если начался процесс входа, выбираем событие входа
                        PhoneVerificationState.CodeVerifying
                    }
                    this is SignInState.Error -> PhoneVerificationState.Error(this.type)
                    else -> PhoneVerificationState.CodeSent(
                        verify.phoneNumber,
                        verify.verificationId,
                        verify.expiresAt,
                    )
                }
            }
            // The combine transform calls handleCredentials once per Verified event, not again on
            // later sign-in states while the latest event is still Verified.
            verify is State.Verified -> {
                // Передаем креды на вход и сбрасываем состояние верификации кода
                if (verify !== handledVerification) {
                    handledVerification = verify
                    signInWithCredentials.handleCredentials(SignInMethod.PhoneNumber(verify.phoneNumber, verify.credential))
                }
                
                PhoneVerificationState.Idle
            }
            // Verification failures are mapped here; sign-in Errors surface only while the latest
            // event is CodeSent.
            verify is State.Failed -> PhoneVerificationState.Error(PhoneAuthError.fromThrowable(verify.error))
            else -> PhoneVerificationState.Idle
        }

        return event
    }
}
