/*
 * Models phone sign-in as a closed set of states, from idle through code request and verification
 * to completion or error.
 */
package unnamed

sealed class PhoneVerificationState {
    data object Idle : PhoneVerificationState()
    data object RequestingCode : PhoneVerificationState()
    /**
     * Only this state carries the phone number, verification id and a resend time in milliseconds.
     */
    data class CodeSent(
        val phoneNumber: String,
        val verificationId: String,
        val resendSmsTimestampMs: Long
    ) : PhoneVerificationState()

    data object CodeVerifying : PhoneVerificationState()
    data class Completed(val userId: UserId) : PhoneVerificationState()
    data class Error(val type: PhoneAuthError) : PhoneVerificationState()
}
