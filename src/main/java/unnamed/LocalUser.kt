/*
 * Holds one user's profile, device, friendship and activity data as an immutable value. Only id,
 * friendState and lastActiveTimestampMs are required; every other field may be null.
 */
package unnamed

data class LocalUser(
    val id: String,
    val username: String?,
    val phoneNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?,
    val friendsCount: Int?,
    val friendRequestCount: Int?,
    val friendState: FriendState,
    val platform: String?,
    val appVersion: String?,
    val locale: String?,
    val utcOffsetMs: Long?,
    val featureFlags: Map<String, @JvmSuppressWildcards String>?,
    val fcmToken: String?,
    val lastActiveTimestampMs: Long,
    val updateTimestampMs: Long?) {

    /**
     * Returns a copy with only friendState replaced and leaves the receiver unchanged.
     */
    fun withFriendState(friendState: FriendState) = copy(friendState = friendState)
}
