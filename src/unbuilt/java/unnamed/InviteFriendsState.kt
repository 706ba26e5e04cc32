/*
 * Holds invite state; every field has a default, and the invited contacts list starts empty.
 */
package unnamed

data class InviteFriendsState(
  val contactsState: ContactsState = PublishStates,
  val shareLinkState: ShareLinkState = ShareLinkStates,
  val invitedContacts: List<ContactModel> = listOf(),
  val alert: Alert = Alert
) {
  companion object {
    /**
     * Shared instance built entirely from defaults.
     */
    val EMPTY = InviteFriendsState()
  }
}
