package unnamed

import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock

/**
 * Moved from AppSyncTaskHandler kind 5 (scheduleExpirations): updates the live activity for items
 * expiring within a minute and requests one for items expiring within ten minutes.
 */
class ExpirationLiveActivityScheduler(
    val source: Any?,
    val target: Any?,
    val branch: Byte
) : UseCase<Any, Any?>() {

    override suspend fun doWork(param: Any): Any? = scheduleExpirations(param as List<*>)

    suspend fun scheduleExpirations(items: List<*>): Any {
        val now = Clock.System.now().toEpochMilliseconds()
        // Deduplicating by group keeps only the first item seen for each group, so later items for
        // the same group are ignored in both selections.
        val imminent = items
            .distinctBy { (it as ExpiringItem).group.id }
            .filter { (it as ExpiringItem).expiresAt - now < 1.minutes.inWholeMilliseconds }
        if (imminent.isNotEmpty()) {
            // The state is keyed on the earliest expiry among the selected items.
            val state = LiveActivityState(imminent.minOf { (it as ExpiringItem).expiresAt }, imminent)
            (target as UpdateLiveActivityUseCase).execute(LiveActivityPayload(LiveActivityJson.encode(state)))
        }

        val expiring = items
            .distinctBy { (it as ExpiringItem).group.id }
            .filter {
                val item = it as ExpiringItem
                // Selects items due in at least one minute and at most ten minutes plus the lead
                // time. With a lead time of 0, that is expiry between 1 and 10 minutes from now.
                // This window is disjoint from the imminent one above.
                item.expiresAt - LiveActivityTiming.leadTimeMillis - now <= 10.minutes.inWholeMilliseconds &&
                    item.expiresAt - now >= 1.minutes.inWholeMilliseconds
            }
        if (expiring.isEmpty()) {
            return Unit
        }
        val properties = mapOf("live_activity_type" to "expirations")
        Analytics.track(LiveActivityRequestedEvent(properties))
        val state = LiveActivityState(expiring.minOf { (it as ExpiringItem).expiresAt }, expiring)
        (source as LiveActivityUseCase).execute(state)
        Analytics.track(LiveActivityUpdatedEvent(properties))
        return Unit
    }
}
