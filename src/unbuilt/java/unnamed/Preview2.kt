/*
 * Recording state holding the recorded audio data; toString labels it Preview.
 */
package unnamed

data class Preview2(
    val recordData: AudioRecordData
) : RecordingState() {
    override fun toString(): String = "Preview(recordData=$recordData)"
}
