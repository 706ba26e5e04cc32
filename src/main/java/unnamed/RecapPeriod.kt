package unnamed

/**
 * The period a recap covers: the evening daily recap, the Monday weekly recap and the monthly
 * recap of the 1st (RecapNotificationJob picks one by the hour, PeriodicFetchCoroutine by index).
 */
enum class RecapPeriod {
    DAILY,
    WEEKLY,
    MONTHLY,
}
