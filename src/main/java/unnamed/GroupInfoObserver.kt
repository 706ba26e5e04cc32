package unnamed

/**
 * Observes group info rows through [groupInfoDao].
 */
class GroupInfoObserver(
    @JvmField val groupInfoDao: GroupInfoDao,
)
