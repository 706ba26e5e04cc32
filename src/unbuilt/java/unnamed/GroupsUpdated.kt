/*
 * A GroupUpdateEvent carrying a list of groups; equality and hash follow the list, so the order
 * and repeats of groups matter.
 */
package unnamed

class GroupsUpdated(val groups: List<Group>) : GroupUpdateEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupsUpdated) return false
        return groups == other.groups
    }

    override fun hashCode(): Int {
        return groups.hashCode()
    }

    override fun toString(): String {
        return "GroupsUpdated(groups=$groups)"
    }
}
