/*
 * State data class with an optional destination key and source string.
 */
package unnamed

data class ShareInvitationLink(val destination: ItemKey?, val source: String?) : BaseSealedState()
