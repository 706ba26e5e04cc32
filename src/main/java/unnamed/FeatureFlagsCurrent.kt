package unnamed

/**
 * The flags as the provider last read them, under the name the live-activity and media tasks call
 * ([FeatureFlagsProvider.snapshot]).
 */
fun FeatureFlagsProvider.current(): FeatureFlagsSnapshot = snapshot()
