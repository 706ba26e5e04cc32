package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Coordinates state over three or four collaborators; [variant] records which constructor built
 * it: 0 account sign-up, 1 read status.
 */
class StateCoordinator(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) {
    constructor(first: AccountSignUpLocalStore, second: AccountPreparationLocalStore, third: FeatureFlagsProvider) : this(0, first, second, third, null)
    constructor(first: CacheManager, second: ChatReadStatusRepository, third: ReadStatusRefreshTask, fourth: ReadStatusTracker) : this(1, first, second, third, fourth)

    /** The join target the onboarding coordinator works on (its JoinedTargetStore); null while none. */
    val current = MutableStateFlow<ResolvedJoin?>(null)

    fun setCurrent(target: ResolvedJoin?) {
        current.value = target
    }
}
