/*
 * Holds one chat's holiday-tree view state: the group, the current tree event, two chat-kind
 * flags, the participants and an optional pop-up. Two states are equal only when all six fields
 * are equal, and the hash is built from the same six fields.
 */
package unnamed

data class ChatHolidayTreeState(
    val groupId: GroupId,
    val event: HolidayTreeEvent,
    val isTreeChat: Boolean,
    val isDirect: Boolean,
    val participants: List<*>,
    val popUp: PopUpState?
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ChatHolidayTreeState) {
                val that = other
                // Identity is checked first, so a state compared with itself returns true without
                // comparing any fields.
                if (groupId == that.groupId && event == that.event && isTreeChat == that.isTreeChat && isDirect == that.isDirect && participants == that.participants && popUp == that.popUp) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is built the usual 31-multiplier way, starting with groupId and folding in
        // event, the two flags and then participants.
        val groupHash = groupId.hashCode() * 31
        val partial = ColorStopKt.hashList(
            StringBuilderHelper.combineHash(
                StringBuilderHelper.combineHash(
                    (event.hashCode() + groupHash) * 31,
                    31,
                    isTreeChat
                ), 31, isDirect
            ), 31, participants
        )
        val popUpState = popUp
        // A null pop-up adds 0, so two states that differ only by popUp being null and a pop-up
        // whose hash is 0 share a hash.
        return partial + (popUpState?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ChatHolidayTreeState(groupId=$groupId, event=$event, isTreeChat=$isTreeChat, isDirect=$isDirect, participants=$participants, popUp=$popUp)"
    }
}
