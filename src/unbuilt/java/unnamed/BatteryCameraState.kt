/*
 * Camera state snapshot with battery status, video mode, toggles and an optional recording start.
 */
package unnamed

data class BatteryCameraState(
    val status: BatteryStatus,
    val isCountdownEnabled: Boolean,
    val isMetadataPublishingEnabled: Boolean,
    val videoMode: VideoMode,
    val isPaused: Boolean,
    val recordingStartMs: Long?
)
