/*
 * Sync message pairing a group id with a list of users; equality and hashing use both fields.
 */
package unnamed

@Serializable2
data class UserActiveSync(val syncId: GroupId, val users: List<*>) : SyncMessage() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActiveSync) return false

        if (syncId != other.syncId) return false
        if (users != other.users) return false

        return true
    }

    override fun hashCode(): Int {
        var result = syncId.hashCode()
        result = 31 * result + users.hashCode()
        return result
    }

    /**
     * Prints only the number of users, not the users themselves.
     */
    override fun toString(): String = "UserActiveSync(id=$syncId, users=${users.size})"
}
