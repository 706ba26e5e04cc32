package unnamed

/**
 * The account update that sets the phone number a phone sign-in verified (SignInWithCredentials
 * hands it to FriendManager.applyChange).
 */
class PhoneRequest(private val phoneNumber: String) : (EventSession) -> EventSession {
    override fun invoke(account: EventSession): EventSession = account.copy(phoneNumber = phoneNumber)
}
