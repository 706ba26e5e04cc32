package unnamed

/**
 * The ten `users` columns that UserDaoImpl.updateMinimalUser writes; profileId is the row's id.
 * Unlike LocalUser, friendsCount and updateTimestampMs are always present.
 */
data class LocalProfile(
    val profileId: String,
    val username: String?,
    val phoneNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?,
    val friendsCount: Int,
    val friendState: FriendState,
    val lastActiveTimestampMs: Long,
    val updateTimestampMs: Long,
) {
    /** The signed-in account's row as the settings read it: LocalProfile.current. */
    companion object
}
