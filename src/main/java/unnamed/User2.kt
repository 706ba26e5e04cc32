package unnamed

import kotlinx.serialization.Serializable

/**
 * Represents a user profile.
 *
 * @property id The user's identifier.
 * @property name The user's display name.
 * @property username The user's username, if available.
 * @property avatarUrl The URL of the user's avatar image, if available.
 */
@Serializable
data class User2(val id: String, val name: String, val username: String? = null, val avatarUrl: String? = null) {
    /**
     * Prints with the prefix User and lists every field, null ones included.
     */
    override fun toString(): String = "User(id=$id, name=$name, username=$username, avatarUrl=$avatarUrl)"

    companion object
}
