/*
 * A widget action with a group expiry in milliseconds and friend display data.
 */
package unnamed

data class StreakIsFinishing(
    val groupExpirationTimestampMs: Long,
    val displayData: List<MessageStreakFriendInfo>
): WidgetAction()
