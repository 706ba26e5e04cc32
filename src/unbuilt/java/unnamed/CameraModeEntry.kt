/*
 * Data record for one camera mode: its title, optional icon URL and hold-to-record flag.
 */
package unnamed

data class CameraModeEntry(
   @JvmField val mode: CameraMode,
   @JvmField val title: String,
   @JvmField val iconUrl: String?,
   @JvmField val canHoldToRecord: Boolean
)
