/*
 * A data class pairing an optional current track with a showsOwnSong flag, with generated equality
 * and copy.
 */
package unnamed

data class MusicPickerSeedsParams(
  val currentTrack: TrackInfo?,
  val showsOwnSong: Boolean,
)
