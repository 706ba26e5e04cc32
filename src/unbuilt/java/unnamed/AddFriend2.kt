/*
 * EditorAction carrying a user id and a source, with value equality over both fields and a
 * toString that prints the name AddFriend.
 */
package unnamed

internal class AddFriend2(
    internal val userId: String,
    internal val source: String,
) : EditorAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddFriend2) return false
        if (userId != other.userId) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // Uses the usual 31-multiplier combination so that equal userId and source pairs always
        // hash alike.
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddFriend(userId=$userId, source=$source)"
    }

}
