/*
 * Serializable body pairing a user id with an optional link id, compared, hashed and printed by
 * both fields like a data class.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ForceFriendBody(
    val userId: String,
    val linkId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForceFriendBody) return false
        if (userId != other.userId) return false
        if (linkId != other.linkId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // A null linkId adds 0, so the hash is then userId.hashCode() times 31.
        result = 31 * result + (linkId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ForceFriendBody(userId=$userId, linkId=$linkId)"
    }


}
