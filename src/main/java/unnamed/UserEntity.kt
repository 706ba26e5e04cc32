package unnamed

/**
 * The eight `users` columns that a group's participants and authors carry (UserDaoImpl.insertUsers,
 * GroupDao2.upsertUsers); counts and the other columns keep their stored values on update.
 */
data class UserEntity(
    val id: String,
    val username: String?,
    val phoneNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?,
    val friendState: FriendState,
    val lastActiveTimestampMs: Long,
)
