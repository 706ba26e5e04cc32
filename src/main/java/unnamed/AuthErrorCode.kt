package unnamed

/**
 * The Firebase Authentication error codes (FirebaseAuthException.errorCode) that PhoneAuthError
 * tells apart; any other code is read as ERROR_UNKNOWN.
 */
enum class AuthErrorCode {
    ERROR_INVALID_CREDENTIAL,
    ERROR_USER_DISABLED,
    ERROR_TOO_MANY_REQUESTS,
    ERROR_INVALID_PHONE_NUMBER,
    ERROR_MISSING_VERIFICATION_CODE,
    ERROR_INVALID_VERIFICATION_CODE,
    ERROR_RETRY_PHONE_AUTH,
    ERROR_SESSION_EXPIRED,
    ERROR_QUOTA_EXCEEDED,
    ERROR_UNKNOWN,
}
