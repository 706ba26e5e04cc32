/*
 * Drives phone-number sign-in with Firebase as a small state machine held in one StateFlow.
 * sendCode looks at the current state and either ignores the call, re-emits the existing CodeSent,
 * or calls requestSmsCode. requestSmsCode moves the state to Requesting and asks Firebase to send
 * an SMS. The Firebase callbacks then move it to CodeSent, Verified or Failed. credentialFor works
 * only once a code has been sent, pairing the typed code with the stored verification id, and
 * resend tokens are kept per phone number so later requests for the same number can reuse them.
 */
package unnamed

import android.app.Activity
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PhoneAuthManager(
    private val auth: FirebaseAuthHolder,
) : PhoneAuthRepository {
    /**
     * Every transition goes through update on this flow, and the callbacks check the current state
     * before replacing it.
     */
    private val mutableState = MutableStateFlow<PhoneAuthRepository.State>(PhoneAuthRepository.State.Idle)

    override val state: StateFlow<PhoneAuthRepository.State> = mutableState.asStateFlow()

    /**
     * Filled in onCodeSent and read on later requests for the same number. Entries are never
     * removed.
     */
    private val sentResendTokens =
        mutableMapOf<String, PhoneAuthProvider.ForceResendingToken>()

    /**
     * Returns null in every state except CodeSent, because only that state carries a verification
     * id.
     */
    override fun credentialFor(code: String): PhoneAuthWrapper? {
        val verificationId = (state.value as? PhoneAuthRepository.State.CodeSent)?.verificationId ?: return null

        return PhoneAuthWrapper(PhoneAuthProvider.getCredential(verificationId, code))
    }

    override fun sendCode(params: PhoneAuthRepository.Params) {
        when (val currentState = mutableState.value) {
            is PhoneAuthRepository.State.Failed -> requestSmsCode(params)
            is PhoneAuthRepository.State.Requesting -> {
                // No-op, already in progress
            }
            is PhoneAuthRepository.State.Verified -> {
                // No-op, already verified
            }
            PhoneAuthRepository.State.Idle -> requestSmsCode(params)
            is PhoneAuthRepository.State.CodeSent -> {
                val lastParams = currentState.params

                // A different number, or a CodeSent with no stored params, always triggers a fresh
                // request.
                if (lastParams == null || lastParams.phoneNumber != params.phoneNumber) {
                    requestSmsCode(params)
                    return
                }

                // The elapsed time is measured from the original request, because the re-emitted
                // state below keeps the same params. For example, a code requested at 10_000 and
                // asked for again at 140_000 gives 130_000, which is over 120_000, so a new SMS is
                // requested. Asked for again at 100_000 instead, it gives 90_000, so the state is
                // only re-emitted with a new time and the same verification id and expiry.
                val msSinceCodeLastSent = params.time - lastParams.time

                if (msSinceCodeLastSent > CodeExpirationMs)
                    requestSmsCode(params)
                else
                    mutableState.update {
                        PhoneAuthRepository.State.CodeSent(
                            time = System.currentTimeMillis(),
                            phoneNumber = currentState.phoneNumber,
                            expiresAt = currentState.expiresAt,
                            verificationId = currentState.verificationId,
                            params = currentState.params,
                        )
                    }
            }
        }
    }

    private fun requestSmsCode(params: PhoneAuthRepository.Params) =
        runCatching {
            // Requesting must be set before Firebase is called, because onCodeSent and
            // onVerificationFailed act only from this state.
            mutableState.update { PhoneAuthRepository.State.Requesting(params) }

            Logger.log("requesting new sms code: $params")

            val from = FirebaseAuth.getInstance()
            val request =
                PhoneAuthOptions.newBuilder(from)
                    .setPhoneNumber(params.phoneNumber)
                    .setTimeout(TimeOutSeconds, TimeUnit.SECONDS)
                    .setActivity(AppContextHolder.activity as Activity)
                    .setCallbacks(callbacks)

            sentResendTokens[params.phoneNumber]?.let {
                request.setForceResendingToken(it)
            }

            PhoneAuthProvider.verifyPhoneNumber(request.build())
        }.also { result ->
            result.onFailure { error ->
                Logger.logError("something went wrong on requesting SMS code from Firebase", error)

                mutableState.update { PhoneAuthRepository.State.Failed(error) }
            }
        }

    private val callbacks =
        object : OnVerificationStateChangedCallbacks() {
            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken,
            ) {
                Logger.log("code sent")
                // The return inside update leaves onCodeSent without changing the state when no
                // request is pending.
                mutableState.update { state ->
                    if (state !is PhoneAuthRepository.State.Requesting) return

                    sentResendTokens[state.params.phoneNumber] = token

                    PhoneAuthRepository.State.CodeSent(
                        time = System.currentTimeMillis(),
                        phoneNumber = state.params.phoneNumber,
                        expiresAt = System.currentTimeMillis() + CodeExpirationMs,
                        verificationId = verificationId,
                        params = state.params,
                    )
                }
            }

            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                Logger.log("verification completed $credential")

                // Auto-verification is accepted only while a request is in progress or a code has
                // been sent. Otherwise the state is left alone.
                mutableState.update { state ->
                    val phoneNumber =
                        when (state) {
                            is PhoneAuthRepository.State.Requesting -> state.params.phoneNumber
                            is PhoneAuthRepository.State.CodeSent -> state.phoneNumber
                            else -> return
                        }

                    // Keeps the phone number taken from Requesting or CodeSent so the Verified
                    // state records which number was confirmed.
                    PhoneAuthRepository.State.Verified(phoneNumber, PhoneAuthWrapper(credential))
                }
            }

            override fun onVerificationFailed(exception: FirebaseException) {
                Logger.logError("failed to verify number", exception)

                // Only a pending request becomes Failed. A failure reported after a code was sent
                // leaves CodeSent in place.
                mutableState.update { state ->
                    if (state !is PhoneAuthRepository.State.Requesting) return

                    PhoneAuthRepository.State.Failed(exception)
                }
            }
        }

    /**
     * A sent code counts as current for 120 seconds, while Firebase is given a 15-second timeout
     * for each request.
     */
    private companion object {
        private const val CodeExpirationMs = 120_000L
        private const val TimeOutSeconds = 15L
    }
}
