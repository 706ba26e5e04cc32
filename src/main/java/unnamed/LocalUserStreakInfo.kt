/*
 * Pairs an optional streak count with an optional expiration time in milliseconds.
 */
package unnamed

data class LocalUserStreakInfo(
    val streak: Int?,
    val streakExpirationMs: Long?,
)
