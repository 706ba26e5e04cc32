/*
 * Capture event carrying an optional resource, metadata and photo string.
 */
package unnamed

data class MediaTaken(
  val resource: MediaItem2?,
  val metadata: List<*>,
  val liveActivityPhoto: String?,
) : MediaCaptureEvent()
