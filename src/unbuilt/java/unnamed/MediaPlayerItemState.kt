/*
 * Holds a media item's render mode, duration and position, with a zeroed DEFAULT.
 */
package unnamed

public data class MediaPlayerItemState(
    val renderMode: RenderMode,
    val durationMs: Long,
    val positionMs: Long,
) {
    public companion object {
        public val DEFAULT: MediaPlayerItemState = MediaPlayerItemState(RenderMode.Default, 0L, 0L)
    }
}
