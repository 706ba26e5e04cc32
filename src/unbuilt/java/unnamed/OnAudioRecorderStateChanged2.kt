package unnamed

/**
 * ViewState2 case carrying one StateSnapshot from the audio recorder.
 */
data class OnAudioRecorderStateChanged(
    val state: StateSnapshot
) : ViewState2() {
    companion object {
        init {
            // Forces StateSnapshot to be initialized together with this class.
            StateSnapshot.Default
        }
    }
}
