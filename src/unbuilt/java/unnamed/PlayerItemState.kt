/*
 * Playback snapshot: an optional render view plus duration and position in milliseconds.
 */
package unnamed

data class PlayerItemState(
    val renderView: ViewerOwner?,
    val durationMs: Long,
    val positionMs: Long
)
