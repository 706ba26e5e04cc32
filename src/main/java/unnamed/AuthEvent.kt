package unnamed

/**
 * Abstract, not sealed: Java event classes (LogoutEvent, WidgetAddedEvent and others) extend it, so
 * a when over AuthEvent needs an else branch.
 */
abstract class AuthEvent : AnalyticsEvent {

    data object PhoneTap : AuthEvent()
    data object GoogleTap : AuthEvent()
    data object FacebookTap : AuthEvent()
    data object SnapchatTap : AuthEvent()

    data class PhoneError(val number: String, val type: PhoneAuthError) : AuthEvent()

    /**
     * Throwable keeps identity equality, so two error events are equal only when they hold the
     * same instance.
     */
    data class GoogleError(val error: Throwable) : AuthEvent()
    data class FacebookError(val error: Throwable) : AuthEvent()
    data class SnapchatError(val error: Throwable) : AuthEvent()

    data object ResendSms : AuthEvent()
    data class SmsError(val number: String, val type: PhoneAuthError) : AuthEvent()

    data object GetSms : AuthEvent()

    data class SignedIn(
        val userId: UserId,
        val authProvider: SignInMethod
    ) : AuthEvent()
}
