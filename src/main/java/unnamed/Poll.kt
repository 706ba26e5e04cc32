/*
 * Poll holds one poll's id, question, anonymity and vote-hiding flags, creator, options and votes,
 * with equality over all seven fields, a matching hash and a readable string form.
 */
package unnamed

class Poll(
    val id: String,
    val question: String,
    val anonymous: Boolean,
    val hideVotes: Boolean,
    val createdBy: String,
    val options: List<*>,
    val voted: List<*>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Poll) return false
        // options and voted compare through List.equals, element by element in order.
        return id == other.id
            && question == other.question
            && anonymous == other.anonymous
            && hideVotes == other.hideVotes
            && createdBy == other.createdBy
            && options == other.options
            && voted == other.voted
    }

    override fun hashCode(): Int {
        var h = id.hashCode()
        // true hashes as 1231 and false as 1237, the same values java.lang.Boolean uses, so each
        // step is 31 times the previous result plus the next field's hash, taken in declaration
        // order.
        h = (h * 31 + question.hashCode()) * 31 + (if (anonymous) 1231 else 1237)
        h = (h * 31 + (if (hideVotes) 1231 else 1237)) * 31 + createdBy.hashCode()
        h = (h * 31 + options.hashCode()) * 31 + voted.hashCode()
        return h
    }

    override fun toString(): String {
        val sb = StringBuilder("Poll(id=")
        sb.append(id).append(", question=").append(question)
        sb.append(", anonymous=").append(anonymous)
        sb.append(", hideVotes=").append(hideVotes)
        sb.append(", createdBy=").append(createdBy)
        sb.append(", options=").append(options)
        sb.append(", voted=").append(voted)
        sb.append(')')
        return sb.toString()
    }
}
