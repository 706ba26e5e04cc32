/*
 * An event reporting a group's current participants and its two chat-kind flags, compared by value
 * over those three fields.
 */
package unnamed

class GroupUpdated(
    val participants: List<*>,
    val isTreeChat: Boolean,
    val isDirect: Boolean
) : GroupEvent() {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is GroupUpdated) {
                val that = other
                if (isTreeChat == that.isTreeChat && isDirect == that.isDirect && participants == that.participants) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The flags are combined first, and the participants hash is then added without a further
        // multiply by 31.
        val flagsHash = StringBuilderHelper.combineHash(isTreeChat.hashCode() * 31, 31, isDirect)
        return participants.hashCode() + flagsHash
    }

    override fun toString(): String {
        return "GroupUpdated(isTreeChat=$isTreeChat, isDirect=$isDirect, participants=$participants)"
    }
}
