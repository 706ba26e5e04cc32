/*
 * A video player event that carries the audio record data.
 */
package unnamed

internal data class OnVideoReady(val data: AudioRecordData) : VideoPlayerEvent()
