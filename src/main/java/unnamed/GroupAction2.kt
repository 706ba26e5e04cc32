/*
 * Analytics events for a group add tap and a friends-list tap.
 */
package unnamed

sealed class GroupAction2 : AnalyticsEvent {
    data object AddToGroupTap : GroupAction2()

    data class FriendsListTap(
        val isAccount: Boolean,
    ) : GroupAction2()
}
