/*
 * Serializable group event holding a group id and a user list, equal when both match.
 */
package unnamed

@Serializable2
class UserActiveSyncedEvent(
    val id: GroupId?,
    val users: List<User>
) : GroupEvent2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActiveSyncedEvent) return false
        if (id != other.id) return false
        if (users != other.users) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id hashes as 0, matching equals, which treats two null ids as equal.
        var result = id?.hashCode() ?: 0
        result = 31 * result + users.hashCode()
        return result
    }

    override fun toString(): String {
        // Shows only the user count, not the users themselves.
        return "UserActiveSynced(id=$id, users=${users.size})"
    }
}
