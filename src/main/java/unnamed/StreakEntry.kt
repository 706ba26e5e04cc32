package unnamed

/**
 * One streak StreakFinishingNotifier names: the [group] the streak runs in.
 */
data class StreakEntry(val group: Group)
