/*
 * Pairs the track configuration for video with the one for screensharing.
 */
package unnamed

@Serializable2
data class MediaConfig(
    val video: TrackConfig,
    val screenshare: TrackConfig,
) {
    companion object
}
