package unnamed

import kotlinx.serialization.Serializable

/**
 * A user's profile as the notifiers read it: [id], [name] (the poke title names the poker by it)
 * and [displayName] (the streak notifier prefers it for a friend).
 */
@Serializable
data class UserInfo(
    val id: String,
    val name: String?,
    val displayName: String?,
    /** The avatar's URL, where the profile has one (the friends lists show it). */
    val avatar: String? = null,
)
