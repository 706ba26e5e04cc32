/*
 * Maps each PhoneAuthError value to the string resource shown for it. The when is an expression
 * with no else branch, so a new error value without its own branch will not compile.
 */
package unnamed

import org.jetbrains.compose.resources.StringResource

fun PhoneAuthError.toErrorResource(): StringResource {
    return when (this) {
        PhoneAuthError.INVALID_PHONE_NUMBER -> CommonStrings.invalidPhoneNumber
        PhoneAuthError.INVALID_VERIFICATION_CODE -> CommonStrings.invalidVerificationCode
        // Invalid credentials reuse the same message as an invalid verification code.
        PhoneAuthError.INVALID_CREDENTIALS -> CommonStrings.invalidVerificationCode
        PhoneAuthError.VERIFICATION_CODE_EXPIRED -> CommonStrings.verificationCodeExpired
        PhoneAuthError.TOO_MANY_REQUESTS -> CommonStrings.tooManyRequests
        PhoneAuthError.NETWORK_UNAVAILABLE -> CommonStrings.networkUnavailable
        PhoneAuthError.UNKNOWN -> Res.string.generic_error
    }
}
