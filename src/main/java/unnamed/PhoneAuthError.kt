/*
 * Turns errors thrown during phone sign-in into one of a small set of app-level error kinds. Auth
 * exceptions are sorted by their string error code, and rate-limit and network exceptions by their
 * type. Anything else becomes UNKNOWN, so the result is never null.
 */
package unnamed

import com.google.firebase.FirebaseNetworkException as NetworkException
import com.google.firebase.FirebaseTooManyRequestsException as TooManyRequestsException
import com.google.firebase.auth.FirebaseAuthException as AuthException

enum class PhoneAuthError {
    INVALID_PHONE_NUMBER,
    INVALID_VERIFICATION_CODE,
    INVALID_CREDENTIALS,
    VERIFICATION_CODE_EXPIRED,
    TOO_MANY_REQUESTS,
    NETWORK_UNAVAILABLE,
    UNKNOWN;

    companion object {
        /**
         * Example: an auth exception whose errorCode is "ERROR_SESSION_EXPIRED" resolves to that
         * constant and maps to VERIFICATION_CODE_EXPIRED. A code with no matching name makes
         * valueOf throw, and runCatching turns that into ERROR_UNKNOWN.
         */
        fun fromThrowable(throwable: Throwable): PhoneAuthError = when (throwable) {
            // Unrecognized error codes fall back to ERROR_UNKNOWN
            is AuthException -> when (
                runCatching { AuthErrorCode.valueOf(throwable.errorCode) }
                    .getOrDefault(AuthErrorCode.ERROR_UNKNOWN)
            ) {
                AuthErrorCode.ERROR_INVALID_CREDENTIAL -> INVALID_CREDENTIALS
                // A disabled user is reported as INVALID_PHONE_NUMBER, not as a credentials error.
                AuthErrorCode.ERROR_USER_DISABLED -> INVALID_PHONE_NUMBER
                AuthErrorCode.ERROR_TOO_MANY_REQUESTS -> TOO_MANY_REQUESTS
                AuthErrorCode.ERROR_INVALID_PHONE_NUMBER -> INVALID_PHONE_NUMBER
                AuthErrorCode.ERROR_MISSING_VERIFICATION_CODE -> INVALID_VERIFICATION_CODE
                AuthErrorCode.ERROR_INVALID_VERIFICATION_CODE -> INVALID_VERIFICATION_CODE
                AuthErrorCode.ERROR_RETRY_PHONE_AUTH -> VERIFICATION_CODE_EXPIRED
                AuthErrorCode.ERROR_SESSION_EXPIRED -> VERIFICATION_CODE_EXPIRED
                AuthErrorCode.ERROR_QUOTA_EXCEEDED -> TOO_MANY_REQUESTS
                AuthErrorCode.ERROR_UNKNOWN -> UNKNOWN
            }
            is TooManyRequestsException -> TOO_MANY_REQUESTS
            is NetworkException -> NETWORK_UNAVAILABLE
            else -> UNKNOWN
        }
    }
}
