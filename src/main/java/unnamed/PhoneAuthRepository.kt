package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Phone number verification by SMS code, as PhoneAuthManager does it over Firebase Authentication:
 * the request's progress in [state], the code request and the credential that a typed code gives.
 */
interface PhoneAuthRepository {
    val state: StateFlow<State>

    /** The credential for [code], or null while no code has been sent. */
    fun credentialFor(code: String): PhoneAuthWrapper?

    fun sendCode(params: Params)

    /** [time] is when the code was asked for; repeated requests are measured by it. */
    data class Params(val phoneNumber: String, val time: Long = System.currentTimeMillis())

    sealed class State {
        data object Idle : State()
        data class Requesting(val params: Params) : State()

        /** [expiresAt] is when the code runs out and a new one may be sent. */
        data class CodeSent(
            val time: Long,
            val phoneNumber: String,
            val expiresAt: Long,
            val verificationId: String,
            val params: Params?,
        ) : State()

        data class Verified(val phoneNumber: String, val credential: PhoneAuthWrapper) : State()
        data class Failed(val error: Throwable) : State()
    }
}
