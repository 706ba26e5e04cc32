package unnamed

/**
 * Gates a feature on the feature flags.
 */
class FeatureGate(
    @JvmField val featureFlags: FeatureFlagsProvider,
)
