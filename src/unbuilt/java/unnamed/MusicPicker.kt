/*
 * Immutable picker state holding a music template, an optional track and a playing flag.
 */
package unnamed

data class MusicPicker(
    val template: MusicTemplate,
    val track: MediaTrack?,
    val isPlaying: Boolean
) : PickerBase()
