/*
 * Immutable variant of a feature flag: stored value, display title and optional effect.
 */
package unnamed

data class FeatureFlagVariant
    (
    val value: String,
    val title: String,
    val effect: String?,
)
