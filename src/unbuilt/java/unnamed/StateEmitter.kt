/*
 * Turns buffer and voice signals into work on an AudioRecorder. An error restarts recording and
 * then emits an error event. A ready buffer is retained, sent to the recorder's handler, and
 * swapped into its state. Voice signals become events on the same events flow.
 */
package unnamed

class StateEmitter(private val recorder: AudioRecorder) {

        suspend fun emitRecordEvent(signal: BufferSignal) {
            when (signal) {
                is BufferError -> {
                    recorder.startRecording()
                    recorder.events.emit(RecordingErrorEvent(signal.throwable))
                }
                is BufferReady -> {
                    val bytes = signal.buffer
                    // The value returned by retain() is what goes into state, while the handler
                    // message carries the original bytes.
                    val e = bytes.retain()
                    val handler = recorder.handler
                    if (handler != null) {
                        // The buffer is posted only when a handler exists, and the state swap
                        // below happens either way.
                        handler.sendMessage(handler.obtainMessage(4, bytes))
                    }

                    var old = recorder.state.value

                    // Retries compareAndSwap until it succeeds. The value replaced by the
                    // successful swap is released afterwards.
                    while (true) {
                        old = recorder.state.value
                        if (recorder.state.compareAndSwap(old, e)) {
                            break
                        }
                    }
                    old.release()
                }
            }
        }

        suspend fun emitVoiceEvent(signal: VoiceSignal) {
            val event: VoiceRecordEvent = when (signal) {
                is VoiceChunk -> BufferedEvent(signal.chunk)
                is Record -> RecordedEvent(signal.recordData)
            }

            recorder.events.emit(event)
        }

}
