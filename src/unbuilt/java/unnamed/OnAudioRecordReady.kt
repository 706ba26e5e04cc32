/*
 * Defines a ReactionSelection variant that carries the given AudioRecordData.
 */
package unnamed

data class OnAudioRecordReady(val recordData: AudioRecordData) : ReactionSelection()
