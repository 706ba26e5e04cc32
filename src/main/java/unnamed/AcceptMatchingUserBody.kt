/*
 * Serializable request body naming a user and an optional message. Equality, hash and text form
 * all follow both fields, as a data class would.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class AcceptMatchingUserBody(val userId: String, val message: String?) {
    /**
     * The one-argument form leaves message null, and hashCode counts a null message as 0.
     */
    constructor(userId: String) : this(userId, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptMatchingUserBody) return false
        if (userId != other.userId) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AcceptMatchingUserBody(userId=$userId, message=$message)"
    }

}
