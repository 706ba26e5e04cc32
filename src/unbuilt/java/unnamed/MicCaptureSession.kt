package unnamed

import android.media.AudioRecord

/**
 * Moved from MediaSessionController kind 6: the audio recorder's microphone side, run on the
 * "MicDataRetrieverThread" (HandlerFactory 2, driven by AudioRecordHandler). [secondary]/[tertiary]
 * hold its state (Closed first), [quaternary]/[lock] the events and [flow] the AudioRecord;
 * releaseResources stops a capturing recorder.
 */
class MicCaptureSession {
    @JvmField
    val kind: Byte = 6

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    @JvmField
    var lock: Any? = null

    @JvmField
    var flow: Any? = null

    init {
                primary = SelectorHolder(1)
                val state = AtomicStates.of(Closed)
                secondary = state
                tertiary = FlowUtils.readOnly(state)
                val events = ChannelSource.create(Int.MAX_VALUE, 5, null)
                quaternary = events
                lock = FlowUtils.asFlow(events)
    }

    fun releaseResources() {
                // Only a session that is capturing is torn down; in any other state the call does
                // nothing.
                if (((tertiary as ReadOnlyState).source as AtomicState).value is Capturing) {
                    (flow as AudioRecord?)?.stop()
                    (flow as AudioRecord?)?.release()
                    flow = null
                    val state = secondary as AtomicState
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value, Closed)) break
                    }
                }
    }
}
