/*
 * Closed set of share outcomes: a report, opening a user's friends, or a generated link.
 */
package unnamed

internal sealed class ShareEvent {
  data object Reported: ShareEvent()
  data class OpenFriends(val userId: UserId): ShareEvent()
  data class ShareLinkGenerated(val shareLink: ShareLinkParams): ShareEvent()
}
