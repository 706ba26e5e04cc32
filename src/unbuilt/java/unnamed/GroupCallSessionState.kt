/*
 * State of a group call: connection status, participants, mute flag, audio outputs, and a lambda
 * supplying the video view.
 */
package unnamed

data class GroupCallSessionState(
    val status: ConnectionStatus,
    val participants: List<Any?>,
    val isMuted: Boolean,
    val audioOutputs: List<Any?>,
    val selectedAudioOutput: String?,
    val videoView: () -> Any?,
)
