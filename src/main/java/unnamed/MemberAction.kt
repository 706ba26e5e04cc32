package unnamed

/**
 * An action on one chat message: the group it was sent in and the reply itself. The chat list's
 * open-quote callback (RememberedCallback kind 7) hands it to the item action handler.
 */
data class MemberAction(val group: Group, val reply: GroupReply)
