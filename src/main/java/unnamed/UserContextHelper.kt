package unnamed

/**
 * The user context: the account observer, the clock and the inbox provider.
 */
class UserContextHelper(
    @JvmField val observeAccount: RoomConnector,
    @JvmField val clock: Clock,
    @JvmField val inboxProvider: InboxController,
)
