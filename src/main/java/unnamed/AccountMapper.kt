package unnamed

/**
 * Maps the signed-in user's `users` row to the account profile (AccountManagementRepository and
 * FriendManager observe the profile this way). A row without an update time counts as never
 * updated (0), so a newer server update replaces it.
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
}
