package unnamed

/**
 * The phone sign-in's state as PhoneSignInRootPresenter keeps it: the number being typed, the
 * verification's progress, the stack of phone sign-in screens and the typed SMS code.
 */
data class PhoneSignInState(
    val phoneNumber: PhoneNumber,
    val verificationState: PhoneVerificationState = PhoneVerificationState.Idle,
    val navigation: NavigatorStore = NavigatorStore.create(ScreenState.PhoneNumberScreen),
    val smsCode: String = "",
)

/** The phone sign-in's one-off events: [Completed] when the account is signed in. */
sealed class PhoneSignInEvent {
    data class Completed(val userId: UserId) : PhoneSignInEvent()
}
