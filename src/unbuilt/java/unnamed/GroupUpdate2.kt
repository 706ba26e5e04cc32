/*
 * Pairs a group id with a user event, with equality and hashing over both fields and a readable
 * string form.
 */
package unnamed

class GroupUpdate2(
    override val groupId: GroupId,
    val event: User
) : GroupUpdateBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupUpdate2) return false
        if (groupId != other.groupId) return false
        if (event != other.event) return false
        return true
    }

    override fun hashCode(): Int {
        var result = groupId.hashCode()
        // Combines both hashes with the usual 31 multiplier, so objects equal by equals hash
        // alike.
        result = 31 * result + event.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints as Update, not the class name.
        return "Update(groupId=$groupId, event=$event)"
    }
}
