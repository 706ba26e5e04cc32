package unnamed

/**
 * The account update that sets the phone number a phone sign-in verified (SignInWithCredentials
 * hands it to FriendManager.applyChange).
 */
class PhoneRequest(private val phoneNumber: String) : (RareAccount) -> RareAccount {
    override fun invoke(account: RareAccount): RareAccount = account.copy(phoneNumber = phoneNumber)
}
