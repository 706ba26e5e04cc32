/*
 * A serializable event that pairs a group id with its event data, where equality depends on both
 * fields.
 */
package unnamed

@Serializable2
class GroupEvent(
    val id: GroupId,
    val event: GroupEventData,
) : GroupEvent2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupEvent) return false

        if (id != other.id) return false
        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The hash is 31 times the id's hash plus the event's hash.
        result = 31 * result + event.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupEvent(id=$id, event=$event)"
    }
}
