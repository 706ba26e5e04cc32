package unnamed

/**
 * The flag provider's state (FeatureFlagsProvider.state): the flags before the first sync, after a sync
 * of every flag source, or after a sync that failed. Every state carries the flags, so they stay
 * readable while loading and after a failure.
 */
sealed class FeatureFlagsState {
    abstract val featureFlags: FeatureFlagsSnapshot

    data class Loading(override val featureFlags: FeatureFlagsSnapshot) : FeatureFlagsState()

    data class Synced(override val featureFlags: FeatureFlagsSnapshot) : FeatureFlagsState()

    data class Error(override val featureFlags: FeatureFlagsSnapshot) : FeatureFlagsState()
}
