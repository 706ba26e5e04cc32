package unnamed

/**
 * Observes the account cache held by [cacheManager]. Gives a group's streak expiration
 * (WidgetPinRefresher's recaps, GroupJoinJobEmitter's snapshot).
 */
class CacheObserver(
    @JvmField val cacheManager: CacheManager,
) {
    /** guess: a group's streak runs out a day after the group's last update (epoch milliseconds). */
    operator fun invoke(group: Group): Outcome = Success(group.updateTimestampMs + DAY_MS)

    fun run(group: Group): Outcome = invoke(group)

    companion object {
        private const val DAY_MS = 86_400_000L

        /** guess: how far past now an expiration still counts as near (WidgetPinRefresher's cutoff). */
        const val offsetMs: Long = 3_600_000L
    }
}
