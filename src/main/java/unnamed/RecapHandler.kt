package unnamed

import kotlin.time.Duration.Companion.days

/**
 * The group recaps' helper. [recaps] gives the media a recap of the last days would show
 * (HandleOnboardingRecapNotifications offers a recap only when there are enough of them).
 */
class RecapHandler {
    companion object {
        /** The group's media created within the last [daysCount] days, oldest first as the group holds them. */
        fun recaps(group: Group, daysCount: Int): List<GroupMedia> {
            val since = TimestampFactory.epochMillis() - daysCount.days.inWholeMilliseconds
            return (group.collection.items() as List<GroupMedia>).filter { it.creationTimestampMs >= since }
        }
    }
}
