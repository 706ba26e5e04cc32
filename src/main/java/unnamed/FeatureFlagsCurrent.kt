package unnamed

/**
 * The flags as the provider last read them, under the name the live-activity and media tasks call
 * ([CacheFetcher.snapshot]).
 */
fun CacheFetcher.current(): FeatureFlagsSnapshot = snapshot()
