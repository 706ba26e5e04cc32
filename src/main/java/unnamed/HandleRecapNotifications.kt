/*
 * Decides whether a group's recap for a period gets a live-activity notification. It returns false
 * when the current account is not a member or the group is not FRIEND type, and true on every
 * other path, whether or not a notification was shown. A notification needs at least four posts in
 * the ongoing recap range, not counting posts stamped at the group's creation time.
 */
package unnamed

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class HandleRecapNotifications(
    private val observeAccount: ObserveAccount,
    private val recapHandler: RecapHandler,
    private val displayLiveActivityNotification: DisplayLiveActivityNotification,
) :
    UseCase<HandleRecapNotifications.Params, Boolean>() {

    data class Params(val group: Group, val recapType: Period)

    override suspend fun doWork(params: Params): Boolean {
        val (group, type) = params
        val groupMembers = group.memberIds()
        // The group recap notification is displayed only if the user is a member of the group
        if (!groupMembers.contains(observeAccount())) return false
        // The group recap notification is displayed only if the group is of type FRIEND
        if (group.type != Group.Type.FRIEND) return false
        if (type == Period.DAY) {
            // Only a flag text of exactly "false" turns day recaps off; a missing flag or other
            // text such as "FALSE" leaves them on.
            val enabledGroupDays = group.flags["group_recap_days"]?.toBooleanStrictOrNull() ?: true
            if (!enabledGroupDays) return true
        }
        val now = TimestampFactory.instance.now()
        val today = now.toLocalDateTime(TimeZone.currentSystemDefault()).date
        val ongoingRecapRange = recapHandler.recapRange(group, type, today).second
        val friendsPosts = group.collection.filter { it.creationTimestampMs in ongoingRecapRange }
        /**
         * Example: five posts in range, one stamped at the group's creation time, leaves four and
         * notifies.
         */
        val postsWithoutCreationPost = friendsPosts.filter { item -> item.creationTimestampMs != group.creationTimestampMs }
        if (postsWithoutCreationPost.size < 4) {
            return true
        }
        val source = DisplayLiveActivityNotification.Source.Recap(group.id, type)
        displayLiveActivityNotification(source)
        return true
    }
}
