package unnamed

/**
 * A GroupsState variant holding a list of groups. Equality and hash depend only on that list, so
 * two instances with equal lists compare equal.
 */
class GroupsData(val groups: List<Any>) : GroupsState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupsData) return false

        if (groups != other.groups) return false

        return true
    }

    override fun hashCode(): Int = groups.hashCode()

    override fun toString(): String = "Data(groups=$groups)"
}
