/*
 * Contract for a sign-in flow that publishes its progress through state as AuthState values. These
 * move from idle, through requesting a provider and getting its result, to retrieved credentials
 * or an error. A ProviderRetrievedState records which AuthMode, sign-in or sign-up, the result
 * belongs to.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface SignInHandler {

    val state: StateFlow<AuthState>

    enum class AuthMode {
        SIGN_IN,
        SIGN_UP
    }

    fun setListener(data: ActivityResultData)

    fun start()

    fun cancel()

    sealed class AuthState {
        object IdleState : AuthState() {
            /**
             * Equality checks the type rather than identity, and hashCode is fixed, so any
             * IdleState instance compares and hashes the same.
             */
            override fun equals(other: Any?): Boolean = this === other || other is IdleState

            override fun hashCode(): Int = 986205712

            override fun toString(): String = "Idle"
        }

        object RequestingProviderState : AuthState() {
            override fun equals(other: Any?): Boolean = this === other || other is RequestingProviderState

            override fun hashCode(): Int = -1409834176

            override fun toString(): String = "RequestingProvider"
        }

        data class ProviderRetrievedState(val data: SignInResult, val flowType: AuthMode) :
            AuthState() {
            override fun toString(): String = "ProviderRetrieved(data=$data, flowType=$flowType)"
        }

        data class CredentialsRetrievedState(val token: String?) : AuthState() {
            override fun toString(): String = "CredentialsRetrieved(idToken=$token)"
        }

        data class ErrorState(val error: Throwable) : AuthState() {
            override fun toString(): String = "Error(error=$error)"
        }
    }
}
