package unnamed

/**
 * The area of the app a feature flag belongs to (FeatureFlagInfo.area); the debug page lists
 * flags in one section per area under its [title].
 */
class FlagCategory(val title: String)
