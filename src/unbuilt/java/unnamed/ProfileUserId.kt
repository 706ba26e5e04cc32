/*
 * Wraps a user id string; equality, hashing and the string form all come from that single field.
 */
package unnamed

class ProfileUserId(
    override val userId: String
) : ProfileUserBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileUserId) return false
        if (userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        // Gives the same hash as the id string itself.
        return userId.hashCode()
    }

    override fun toString(): String {
        return "Profile(userId=$userId)"
    }
}
