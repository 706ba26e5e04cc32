/*
 * Carries a possibly null TrackInfo and a playing flag as one MusicPickerEvent value with
 * data-class equality.
 */
package unnamed

data class PickerPreviewChanged(val track: TrackInfo?, val isPlaying: Boolean) : MusicPickerEvent()
