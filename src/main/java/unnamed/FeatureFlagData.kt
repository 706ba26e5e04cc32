/*
 * Pairs a flag key with its value, info and override status.
 */
package unnamed

data class FeatureFlagData(
    val key: ActionSpec,
    val value: Any?,
    val info: FeatureFlagInfo,
    val isOverridden: Boolean
)
