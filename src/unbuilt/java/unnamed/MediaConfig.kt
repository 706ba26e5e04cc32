/*
 * Serializable pair of track settings: one for video, one for screenshare.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MediaConfig(
    val video: TrackConfig,
    val screenshare: TrackConfig,
) {
    companion object
}
