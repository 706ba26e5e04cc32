package unnamed

import android.net.Uri

/**
 * Moved from MediaSessionController kind 2: the audio recorder's encoder side, run on the
 * "AudioToFileEncoderThread" (HandlerFactory 0, driven by PlaybackHandler). [primary] is the
 * recorder session writing the file, [tertiary]/[quaternary] its state (Idle first) and
 * [lock]/[flow] the events; releaseResources finishes the file and sends it as a Record.
 */
class AudioEncoderSession {
    @JvmField
    val kind: Byte = 2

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
                secondary = KtWrapper(ReceiverRoute(17, this), SenderRoute(11, this))
                val state = AtomicStates.of(Idle)
                tertiary = state
                quaternary = FlowUtils.readOnly(state)
                val events = ChannelSource.create(Int.MAX_VALUE, 5, null)
                lock = events
                flow = FlowUtils.asFlow(events)
    }

    fun releaseResources() {
                val events = lock as EventChannel
                // Every step of the stop and finalize sequence is inside the try, so any error
                // becomes a Failure. The state below is still reset.
                val outcome: Outcome = try {
                    (secondary as KtWrapper).stop()
                    (primary as RecorderSession?)?.stop()
                    (primary as RecorderSession?)?.release()
                    val probe = MediaProbe(1, false)
                    val file = (primary as RecorderSession?)?.outputFile
                        ?: throw IllegalArgumentException("Required value was null.")
                    val uri = Uri.fromFile(file)
                    val formatted = UriFormatter.format(uri)
                    val path = file.path
                    val measured = probe.measure(path)
                    val recording = AudioRecordData(measured, formatted, null, null)
                    // The recorder is cleared only on success; after a failure it stays
                    // referenced.
                    primary = null
                    Success(recording)
                } catch (e: Throwable) {
                    Failure(e)
                }
                if (outcome is Success) {
                    events.offer(Record(outcome.value as AudioRecordData))
                }
                if (outcome is Failure) {
                    val error = outcome.error
                    // IllegalStateException is swallowed without an event; every other failure is
                    // sent as an error record.
                    if (error !is IllegalStateException) {
                        events.offer(ErrorRecord(error))
                    }
                }
                val state = tertiary as AtomicState
                // The state is set to Idle whatever the outcome. The loop retries until the
                // compare-and-set wins against a concurrent writer.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, Idle)) break
                }
    }
}
