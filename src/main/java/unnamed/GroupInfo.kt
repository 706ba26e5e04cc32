/*
 * A GroupDetailsState that carries one Group; equality and hash come from that group, and toString
 * prints it as Info.
 */
package unnamed

class GroupInfo(val group: Group) : GroupDetailsState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupInfo) return false
        return group == other.group
    }

    override fun hashCode(): Int {
        return group.hashCode()
    }

    override fun toString(): String {
        return "Info(group=$group)"
    }
}
