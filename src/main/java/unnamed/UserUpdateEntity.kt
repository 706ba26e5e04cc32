package unnamed

/**
 * The `users` columns a profile update writes (schema 20027): the fourteen light-profile columns,
 * then deleted, update_timestamp_ms, streak_count and streak_expiration_ms. EntityInserter kind 28
 * inserts it and EntityUpdateAdapter kind 13 updates it by id.
 */
data class UserUpdateEntity(
    @JvmField val id: String,
    @JvmField val username: String?,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val avatarMeta: AvatarMeta?,
    @JvmField val backgroundUrl: String?,
    @JvmField val accentColor: Int?,
    @JvmField val status: UserStatus?,
    @JvmField val interests: List<*>?,
    val schoolId: GroupId?,
    @JvmField val schoolGrade: Int?,
    @JvmField val schoolDegree: Int?,
    @JvmField val schoolMajor: String?,
    @JvmField val deleted: Boolean,
    @JvmField val updateTimestampMs: Long,
    @JvmField val streakCount: Int,
    @JvmField val streakExpirationMs: Long,
)
