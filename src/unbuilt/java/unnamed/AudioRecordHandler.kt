/*
 * Runs audio recording commands on the handler's looper thread for a MediaSessionController.
 * Message 1 opens a recorder only when controller.tertiary shows SocketStateClosed: it publishes
 * SocketStateOpening to controller.secondary, builds an AudioRecord, and on success starts it,
 * publishes SocketStateOpened and stores the recorder in controller.flow. On initialization
 * failure it releases the recorder, emits RecordingFailed on controller.quaternary and sets
 * secondary back to closed. Messages 2 and 3 release resources, and 3 also stops the looper.
 */
package unnamed

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.os.Handler
import android.os.Looper
import android.os.Message
import kotlinx.coroutines.flow.update

internal class AudioRecordHandler(
    private val controller: MediaSessionController,
    looper: Looper
) : Handler(looper) {

    companion object {
        const val IDLE = 0
    }
    /**
     * Checked before opening, so a repeated open message does nothing unless this reads
     * SocketStateClosed.
     */
    private val state = controller.tertiary
    private val events = controller.lock

    @SuppressLint("MissingPermission", "SwitchIntDef")
    override fun handleMessage(ms: Message) {
        when (ms.what) {
            1 -> {
                val fmt = ms.obj as ut0
                val info = SocketStateClosed
                if (state.value == info) {
                    val newState = SocketStateOpening
                    controller.secondary.update { newState }
                    val format = fmt.pcmEncoding
                    // Minimum buffer size in bytes for this rate, channel mask and encoding, used
                    // both as the recorder's buffer size and to derive the notification period.
                    val minBufferSize = AudioRecord.getMinBufferSize(fmt.sampleRate, fmt.channelMask, format)
                    val recorder = AudioRecord(
                        1,
                        fmt.sampleRate,
                        fmt.channelMask,
                        fmt.pcmEncoding,
                        minBufferSize
                    )
                    when (recorder.state) {
                        AudioRecord.STATE_INITIALIZED -> {

                            recorder.setRecordPositionUpdateListener(RecordPositionListener(controller))
                            val channels: Int = fmt.channelCount
                            // Any encoding not listed returns through CoroutineErrors.reportError
                            // before recording starts.
                            val bytesPerSample = when (format) {
                                AudioFormat.ENCODING_PCM_16BIT -> 2
                                AudioFormat.ENCODING_PCM_8BIT -> 1
                                AudioFormat.ENCODING_PCM_FLOAT -> 4
                                AudioFormat.ENCODING_PCM_24BIT_PACKED -> 3
                                AudioFormat.ENCODING_PCM_32BIT -> 4
                                else -> return CoroutineErrors.reportError("Not supported")
                            }
                            // Converts bytes to frames with integer division, e.g. 3840 bytes, 2
                            // channels, 16-bit gives 3840 / (2 * 2) = 960 frames, one notification
                            // per buffer.
                            val period = (minBufferSize / (channels * bytesPerSample))
                            recorder.setPositionNotificationPeriod(period)
                            recorder.startRecording()
                            val now = System.nanoTime()
                            // openedAt takes the System.nanoTime reading taken just after
                            // startRecording, and elapsedTime starts at 0.
                            val createdInfo = SocketStateOpened(
                                fmt = fmt,
                                bufferSize = minBufferSize,
                                openedAt = now,
                                elapsedTime = 0
                            )
                            controller.secondary.update { createdInfo }
                            controller.flow = recorder
                            return
                        }
                    }
                    // Reached only when the recorder state is not STATE_INITIALIZED.
                    recorder.release()
                    val err = RuntimeException(
                        "AudioRecord Initialization failed"
                    )
                    controller.quaternary.tryEmit(
                        RecordingFailed(err)
                    )
                    controller.secondary.update { SocketStateClosed }
                }
            }

            2 -> controller.releaseResources()
            3 -> {
                controller.releaseResources()
                // After quitting, this handler's looper processes no further messages.
                this@AudioRecordHandler.looper.quit()
            }

        }
    }

}
