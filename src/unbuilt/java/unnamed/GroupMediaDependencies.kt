/*
 * Holds the published group media ids getter and feature flags provider together.
 */
package unnamed

class GroupMediaDependencies(
    val getPublishedGroupMediaIds: GetPublishedGroupMediaIds,
    val featureFlagsProvider: FeatureFlagsProvider,
)
