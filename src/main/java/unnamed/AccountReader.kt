package unnamed

/**
 * Reads the account through the account management repository.
 */
class AccountReader(
    @JvmField val accountManagement: FriendManager,
)
