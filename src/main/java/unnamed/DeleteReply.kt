/*
 * Wraps a GroupReply as an AuthEvent; two instances are equal, and hash alike, exactly when their
 * replies are equal.
 */
package unnamed

class DeleteReply(val reply: GroupReply) : AuthEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteReply) return false
        return reply == other.reply
    }

    override fun hashCode(): Int {
        return reply.hashCode()
    }

    override fun toString(): String {
        return "DeleteReply(reply=$reply)"
    }
}
