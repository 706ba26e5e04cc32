/*
 * Closed set of three screen states; only the SMS code screen carries data, a resend timestamp
 * that defaults to 0.
 */
package unnamed

sealed class ScreenState {
    data object CountryPickerScreen : ScreenState()
    data object PhoneNumberScreen : ScreenState()
    data class SmsCodeScreen(val resendSmsTimestampMs: Long = 0L) : ScreenState()
}
