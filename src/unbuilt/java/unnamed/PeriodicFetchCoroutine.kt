/*
 * Stores the arguments for one recap load. When run, it maps the stored period byte to a
 * RecapPeriod and asks the repository for the recap between calls to the repository mutex's d and
 * f.
 */
package unnamed

class PeriodicFetchCoroutine(repository: FeedLoader, calendar: CalendarDate, eligibleAgent: EventStyle, appliance: List<SwFamily>, trigger: EventCache, periodIndex: Byte) {
    private val mode: Byte = periodIndex
    private val repository: FeedLoader = repository
    private val source: CalendarDate = calendar
    private val range: EventStyle = eligibleAgent
    private val items: List<SwFamily> = appliance
    private val config: EventCache = trigger

    suspend fun run(): RecapData {
        // 0 gives DAILY and 1 gives WEEKLY, while any other value, such as 2 or -1, gives MONTHLY.
        val mode = when (this.mode.toInt()) {
            0 -> RecapPeriod.DAILY
            1 -> RecapPeriod.WEEKLY
            else -> RecapPeriod.MONTHLY
        }
        // Loads are serialized through the repository's lock.
        val gate = repository.mutex
        gate.d()
        try {
            return repository.loadRecap(mode, source, range, items, config)
        } finally {
            gate.f()
        }
    }
}
