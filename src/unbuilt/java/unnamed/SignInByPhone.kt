/*
 * Merges phone verification events with the credential sign-in state into one
 * PhoneVerificationState stream. combine re-evaluates on each new value from either source once
 * both have emitted, and mapSignInResult picks the state by priority. When credentials arrive, the
 * mapping itself hands them to signInWithCredentials, whose later state changes flow back in
 * through signInResults.
 */
package unnamed

import kotlinx.coroutines.flow.combine
import unnamed.PhoneAuthRepository.Event
import unnamed.SignInWithCredentials.SignInMethod
import unnamed.SignInWithCredentials.SignInState

internal class SignInByPhone(
    private val requestVerificationCode: PhoneAuthRepository,
    private val signInWithCredentials: SignInWithCredentials,
) {
    private val verificationStates = requestVerificationCode.verificationEvents()

    private val signInResults = signInWithCredentials.state

    val verificationStateFlow = combine(verificationStates, signInResults) { verify, signInResult ->
        Logger2.log("Receive $verify $signInResult")
        signInResult.mapSignInResult(verify)
    }

    private suspend fun SignInState.mapSignInResult(verify: Event): PhoneVerificationState {
        // Order matters: SignedId wins over any verification event. After a code is sent, an
        // active Verifying sign-in or an error overrides showing the sent code.
        val event = when {
            this is SignInState.SignedId -> PhoneVerificationState.Completed(this.id, null)
            verify is Event.RequestingCode -> PhoneVerificationState.RequestingCode
            verify is Event.CodeSentEvent -> {
                when {
                    this == SignInState.Verifying -> {
                        //Если начался процесс входа, выбираем событие входа
                        PhoneVerificationState.CodeVerifying
                    }
                    this is SignInState.Error -> PhoneVerificationState.Error(this.type)
                    else -> PhoneVerificationState.CodeSent(
                        verify.phoneNumber,
                        verify.verificationId,
                        verify.resendSmsTimestampMs,
                    )
                }
            }
            // Every sign-in state except SignedId maps to Idle here.
            verify is Event.CredentialsReceived -> {
                // Передаем креды на вход и сбрасываем состояние верификации кода
                signInWithCredentials.handleCredentials(SignInMethod.PhoneNumber(verify.phoneNumber, verify.credential))
                
                PhoneVerificationState.Idle
            }
            // The raw throwable is reduced to an AuthErrorType, so the emitted state carries only
            // that type.
            verify is Event.Failed -> PhoneVerificationState.Error(AuthErrorType.fromThrowable(verify.error))
            else -> PhoneVerificationState.Idle
        }

        return event
    }
}
