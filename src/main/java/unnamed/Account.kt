/*
 * Holds a user's profile fields and counters as an immutable serializable value. Encoded data
 * identifies it by the fixed serial name, not the Kotlin class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.salo.domain.user.Account")
public data class Account(
    val id: UserId,
    val username: String,
    val phoneNumber: String,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String,
    val friendsCount: Int,
    val friendRequestCount: Int,
    val updateTimestampMs: Long,
    val utcOffsetMs: Long?
)
