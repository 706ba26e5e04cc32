/*
 * Decides whether to notify the current user about a friend group's recap for a week or month, and
 * posts that notification. It checks the user's membership and the group type, skips some calendar
 * days, then counts recaps for the period. If enough exist, it builds localized text and a recap
 * deeplink and hands them to PushNotifier.
 */
package unnamed

import android.content.Context
import app.salo.R
import java.time.DayOfWeek
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class HandleOnboardingRecapNotifications(
    private val context: Context,
    private val observeAccount: ObserveAccount,
    private val pushNotifier: PushNotifier,
) : UseCase<HandleOnboardingRecapNotifications.Params, Boolean>() {
    data class Params(
        val group: Group,
        val type: Period,
    )

    /**
     * Returns false if the user isn't a member, the group isn't FRIEND, today is the 1st or a
     * Monday, or the period is DAY with four or more recaps. Otherwise it returns true, including
     * when fewer than four recaps exist and nothing is shown.
     */
    override suspend fun doWork(params: Params): Boolean {
        val group = params.group
        val type = params.type

        val memberIds = GroupMemberUtils.memberIds(group)
        val userId = observeAccount.currentUserId()
        val userGroupMember = memberIds.contains(userId)
        if (!userGroupMember) {
            return false
        }

        if (group.type != GroupType.FRIEND) {
            return false
        }

        /**
         * Uses the device's default zone, so the first-of-month and Monday checks follow the local
         * calendar.
         */
        val tz = TimeZone.currentSystemDefault()
        val today = Clock.System.now().toLocalDateTime(tz).date

        if (today.dayOfMonth == 1) {
            return false
        }

        if (today.dayOfWeek == DayOfWeek.MONDAY) {
            return false
        }

        /**
         * MONTH is treated as 30 days. The same count goes to RecapHandler and to the deeplink's
         * days_count.
         */
        val daysCount = when (type) {
            Period.DAY -> 1
            Period.WEEK -> 7
            Period.MONTH -> 30
        }

        val recaps = RecapHandler.recaps(group, daysCount)
        if (recaps.size < 4) {
            return true
        }

        val (title, body) = when (type) {
            Period.MONTH -> {
                val title = context.getString(R.string.onboarding_recap_month_notification_title, group.name)
                val body = context.getString(R.string.onboarding_recap_month_notification_body)
                title to body
            }

            Period.WEEK -> {
                val title = context.getString(R.string.onboarding_recap_week_notification_title, group.name)
                val body = context.getString(R.string.onboarding_recap_week_notification_body)
                title to body
            }

            Period.DAY -> return false
        }

        /**
         * For example, a WEEK recap of group 42 gets "recap" with id=42 and days_count=7.
         */
        val deeplinkBuilder = UrlBuilder2("recap")
        deeplinkBuilder.addQueryParameter("id", group.id.toString())
        deeplinkBuilder.addQueryParameter("days_count", daysCount.toString())
        val deeplink = deeplinkBuilder.build()

        /**
         * The title and body are repeated in the data map next to the deeplink.
         */
        pushNotifier.showNotification(
            NotificationParams(
                title = title,
                body = body,
                null,
                data = mapOf(
                    "title" to title,
                    "body" to body,
                    "deeplink" to deeplink,
                ),
            ),
        )

        return true
    }
}
