/*
 * Loading state that carries feature flags, with a short toString label.
 */
package unnamed

data class FeatureFlagsLoading(
    override val featureFlags: StateFlags,
): ProviderFactory3() {
    override fun toString(): String = "Loading(featureFlags=$featureFlags)"
}
