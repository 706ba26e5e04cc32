/*
 * Command carrying a list of replies; equality and hash depend only on that list, so two instances
 * with equal lists are equal.
 */
package unnamed

class OnUpdated(val replies: List<*>) : Command() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUpdated) return false
        if (replies != other.replies) return false
        return true
    }

    override fun hashCode(): Int {
        return replies.hashCode()
    }

    override fun toString(): String {
        return "OnUpdated(replies=$replies)"
    }
}
