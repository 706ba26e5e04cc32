/*
 * Routes values collected from recorder flows by the kind byte. Kinds 0 and 1 forward captures and
 * media samples as events. Any other kind turns recorder status into report events, uptime state
 * or surface messages.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class RecorderFlowCollector(private val holder: SessionHolder, private val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val captured = value as CaptureUpdate
                holder.eventChannel.emit(CaptureUpdateEvent(captured.payload))
            }
            1.toByte() -> {
                holder.eventChannel.emit(MediaSampleEvent(value as MediaSample))
            }
            else -> {
                // A status that is neither a report, the stopped object nor a started value throws
                // NoWhenBranchMatchedException.
                when (val status = value as RecorderStatus) {
                    is RecorderStatusReport -> holder.eventChannel.emit(RecorderReportEvent(status.payload))
                    RecorderStopped -> holder.stateFlow.update { it.copy(recordingUptime = NotRecording) }
                    is RecorderStarted -> {
                        // Starting stores wall-clock millis and monotonic nanos together; stopping
                        // resets uptime to NotRecording.
                        holder.stateFlow.update {
                            it.copy(recordingUptime = RecordingSince(System.currentTimeMillis(), System.nanoTime()))
                        }
                        // Hands every recorder surface to the handler thread (message 2).
                        for (surface in status.surfaces) {
                            // The handler may be null, in which case nothing is sent for that
                            // surface.
                            val handler = holder.handler
                            handler?.sendMessage(
                                handler.obtainMessage(2, SurfaceRequest(SurfaceTarget.RECORDER, surface, status.settings))
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
