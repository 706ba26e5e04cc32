package unnamed

/**
 * Maps the signed-in user's `users` row to the account profile: AccountManagementRepository
 * observes it as a RareAccount, FriendManager as the account (EventSession), and FriendManager
 * saves the account the server answers with back as that row. A row without an update time counts
 * as never updated (0), so a newer server update replaces it.
 */
object AccountMapper {
    @JvmStatic
    fun toAccount(user: LocalUser): RareAccount = RareAccount(
        id = UserId(user.id),
        username = user.username,
        phoneNumber = user.phoneNumber,
        firstName = user.firstName,
        lastName = user.lastName,
        avatarUrl = user.avatarUrl,
        friendsCount = user.friendsCount,
        friendRequestCount = user.friendRequestCount,
        platform = user.platform,
        locale = user.locale,
        utcOffsetMs = user.utcOffsetMs,
        featureFlags = user.featureFlags,
        appVersion = user.appVersion,
        fcmToken = user.fcmToken,
        updateTimestampMs = user.updateTimestampMs ?: 0L,
    )

    /**
     * The row as the account. The row holds feature flags as text; a value that is no number is
     * left out.
     */
    @JvmStatic
    fun toSession(user: LocalUser): EventSession = EventSession(
        id = UserId(user.id),
        username = user.username,
        phoneNumber = user.phoneNumber,
        firstName = user.firstName,
        lastName = user.lastName,
        avatarUrl = user.avatarUrl,
        platform = user.platform,
        locale = user.locale,
        utcOffsetMs = user.utcOffsetMs,
        featureFlags = user.featureFlags?.mapNotNull { (key, value) -> value.toLongOrNull()?.let { key to it } }?.toMap(),
        appVersion = user.appVersion,
        fcmToken = user.fcmToken,
        updateTimestampMs = user.updateTimestampMs ?: 0L,
    )

    /**
     * The account as its `users` row. Friend counts and friend state don't apply to one's own
     * account, and the account carries no last-active time.
     */
    @JvmStatic
    fun toLocalUser(account: EventSession): LocalUser = LocalUser(
        id = account.id.value,
        username = account.username,
        phoneNumber = account.phoneNumber,
        firstName = account.firstName,
        lastName = account.lastName,
        avatarUrl = account.avatarUrl,
        friendsCount = null,
        friendRequestCount = null,
        friendState = FriendState.NONE,
        platform = account.platform,
        appVersion = account.appVersion,
        locale = account.locale,
        utcOffsetMs = account.utcOffsetMs,
        featureFlags = account.featureFlags?.mapValues { it.value.toString() },
        fcmToken = account.fcmToken,
        lastActiveTimestampMs = 0L,
        updateTimestampMs = account.updateTimestampMs,
    )

    /** A contact's profile as its `users` row (ContactsRepository stores the contacts list so). */
    @JvmStatic
    fun toEntity(profile: LightProfile): UserEntity = UserEntity(
        id = profile.id.value,
        username = profile.username,
        phoneNumber = profile.phoneNumber,
        firstName = profile.firstName,
        lastName = profile.lastName,
        avatarUrl = profile.avatarUrl,
        friendState = profile.friendState,
        lastActiveTimestampMs = profile.lastActiveTimestampMs,
    )

    /** A `users` row as a contact's profile; null where the row lacks one of its names or its avatar. */
    @JvmStatic
    fun toLightProfile(user: LocalUser): LightProfile? {
        return LightProfile(
            id = UserId(user.id),
            username = user.username ?: return null,
            phoneNumber = user.phoneNumber ?: return null,
            firstName = user.firstName ?: return null,
            lastName = user.lastName ?: return null,
            avatarUrl = user.avatarUrl ?: return null,
            friendState = user.friendState,
            lastActiveTimestampMs = user.lastActiveTimestampMs,
        )
    }
}
