/*
 * Wraps a single user id as a value whose equality, hash and text form depend only on that id.
 */
package unnamed

class UserParams(
    val userId: String,
) {
    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserParams) return false
        if (this.userId != other.userId) return false
        return true
    }

    override
    fun hashCode(): Int {
        // The hash is the id's own hash, which agrees with equals comparing only userId.
        var result = this.userId.hashCode()
        return result
    }

    override
    fun toString(): String {
        return "Params(" + "userId=" + this.userId + ")"
    }
}
