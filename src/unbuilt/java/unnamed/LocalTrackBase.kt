/*
 * Wraps a WebRTC media track in a state flow that starts from the track's current state and can
 * later switch to EndedState, and gives subclasses hooks for enable changes and stops; scope is a
 * read-only view of that flow.
 */
package unnamed

import realtimekit.org.webrtc.MediaStreamTrack

internal abstract class LocalTrackBase(
    val track: MediaStreamTrack,
) : StateScope {
    /**
     * A null track state fails construction.
     */
    val stateFlow =
        StateFlowFactory.create(
            when (val state = track.state()) {
                MediaStreamTrack.State.LIVE -> ValueState(isActive = false)
                MediaStreamTrack.State.ENDED -> ValueState(isActive = false)
                null -> error("Required value was null.")
            },
        )

    val scope: CoroutineContextProvider = StateFlowViews.readOnly(stateFlow)

    fun kind() =
        when (track.kind()) {
            "audio" -> MediaType2.Audio
            "video" -> MediaType2.Video
            else -> error("Unknown track kind: ${track.kind()}")
        }

    open fun onEnabledChanged(enabled: Boolean) {}

    open fun onStopped() {}

    fun setTrackEnabled(isEnabled: Boolean) {
        // An unchanged flag returns early, so onEnabledChanged runs only on a real change.
        if (isEnabled == track.enabled()) return
        track.setEnabled(isEnabled)
        onEnabledChanged(isEnabled)
    }

    fun setEnded() {
        if (stateFlow.value is EndedState) return
        // Retries until the ended state replaces the current one
        while (true) {
            val current = stateFlow.value
            // EndedState keeps the isActive value of the state it replaces.
            if (stateFlow.compareAndSet(current, EndedState((current as TrackState).isActive))) break
        }
        onStopped()
    }
}
