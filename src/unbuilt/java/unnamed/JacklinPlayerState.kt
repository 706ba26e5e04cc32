/*
 * Bundles a player's playback state, render view, video size, frame flag, millisecond duration and
 * position, volume, speed and nullable source.
 */
package unnamed

import android.view.View

data class JacklinPlayerState(
  val playbackState: PlayerPlaybackState,
  val renderView: View,
  val videoSize: dng,
  val hasFrame: Boolean,
  val durationMs: Long,
  val volume: Float,
  val speed: Float,
  val source: PlayerSource?,
  val positionMs: Long,
  val audioSamplesFlow: myg<PcmAudioSamples>
)
