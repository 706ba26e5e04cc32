/*
 * ShareLinkResult subtype carrying a Group and an optional UserInfo profile.
 */
package unnamed

data class ToReportReason(
    val group: Group,
    val profile: UserInfo?
) : ShareLinkResult()
