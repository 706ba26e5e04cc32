package unnamed

/** A P2P group made with a phone contact (Group.contentData): the contact the group was created for. */
data class P2pAction(val contact: PhoneContact) : FriendAction()
