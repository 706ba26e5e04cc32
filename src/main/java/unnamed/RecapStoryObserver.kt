package unnamed

/**
 * Observes the recap stories of the group_recap tables through [recapDao].
 */
class RecapStoryObserver(
    @JvmField val recapDao: GroupRecapDao,
)
