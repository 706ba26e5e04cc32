/*
 * A marker that carries a set of removed users, with equality and hash code defined by that set
 * alone.
 */
package unnamed

/**
 * Removal of users.
 *
 * @property users the removed users.
 */
class RemoveUsers2(
    val users: Set<AvatarData>
) : MarkerBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveUsers2) return false

        if (users != other.users) return false
        return true
    }

    override fun hashCode() = users.hashCode()

    override fun toString() = "Remove(users=$users)"
}
