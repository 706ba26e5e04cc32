/*
 * Carries the inputs of a block or unblock request: a user id, an optional reason, a BlockEntry
 * and the block flag, with value equality.
 */
package unnamed

class BlockParams(
    @JvmField val userId: String,
    @JvmField val reason: String?,
    @JvmField val entry: BlockEntry,
    @JvmField val shouldBlock: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockParams) return false

        if (userId != other.userId) return false
        if (reason != other.reason) return false
        // entry is compared by reference identity, while every other field is compared with
        // equals.
        if (entry !== other.entry) return false
        if (shouldBlock != other.shouldBlock) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + entry.hashCode()
        result = 31 * result + shouldBlock.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(userId=$userId, reason=$reason, entry=$entry, shouldBlock=$shouldBlock)"
    }
}
