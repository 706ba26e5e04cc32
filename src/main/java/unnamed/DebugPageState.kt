/*
 * Holds the debug page's state and finds the feature-flag entry for the current screen.
 */
package unnamed

data class DebugPageState(
    val featureFlags: List<FeatureFlagData>,
    val token: String?,
    val version: String,
    val buildDetails: String,
    val screen: KeyedValue,
    val isCustomValueOpen: Boolean,
    val isRoomActivated: Boolean,
    val isRoomsWaitlistOpen: Boolean
) {
    fun findScreenItem(): FeatureFlagData? {
        // Copied to a local so that the smart cast to FeatureFlag holds inside the lambda.
        val screen = screen
        return if (screen is FeatureFlag) {
            featureFlags.find { it.key.label() == screen.name }
        } else {
            null
        }
    }
}
