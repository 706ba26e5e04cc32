/*
 * Starts screen recording on a ScreenRecorder while holding its clock mutex, and does nothing if
 * the recorder is already in RunningState. On the first attempt it builds two frame handlers, one
 * with a display surface and one without, at a size whose shorter side is at most 480. It then
 * resets, configures, prepares and starts the media recorder. Audio is used only when it is
 * requested and RECORD_AUDIO is granted. On success it publishes RunningState with every input
 * surface. On failure it either retries with a fallback codec in a new task or tears down and
 * publishes ErrorState.
 */
package unnamed

import android.Manifest
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class AudioRecordingTask(
    private val initialSession: ScreenRecorder,
    private val audioEnabled: Boolean,
    private val targetFile: File,
) {
    suspend fun run() {
        var recorder = initialSession
        val withAudio = audioEnabled
        val outputFile = targetFile
        recorder.clock.withLock {
            val current = recorder.stateView.source.value
            val config = recorder.config
            val width = config.width

            // Returning here leaves withLock, which releases the mutex.
            if (current is RunningState) return

            val result =
                runCatching {
                    // Handlers are kept across fallback retries and rebuilt only after a final
                    // failure has emptied the set.
                    if (recorder.pendingFrames.isEmpty()) {
                        recorder.pendingFrames =
                            buildSet<FrameRecordHandler> {
                                // If the shorter side is 480 or less, the config size is used
                                // unchanged. Otherwise 480 goes on the shorter side and the other
                                // side is scaled. For example, 1920x1080 has a ratio of about
                                // 1.778, so the width becomes align(round(853.33)) and the height
                                // is 480.
                                val compressSize =
                                    Math.min(
                                        width,
                                        config.height,
                                    ).let { min ->
                                        if (min <= 480) {
                                            config
                                        } else {
                                            val ratio = (width.toFloat() / config.height.toFloat())
                                            if (ratio < 1f) {
                                                Dimensions(
                                                    width = 480,
                                                    height = SizeAlignment.align(Rounding.round(480f / ratio)),
                                                )
                                            } else {
                                                Dimensions(
                                                    width = SizeAlignment.align(Rounding.round(480f * ratio)),
                                                    height = 480,
                                                )
                                            }
                                        }
                                    }
                                add(
                                    HandlerFactory2(
                                        format = SizeProvider2.toSize(config),
                                        compressedSize = SizeProvider2.toSize(compressSize),
                                        displaySurface = false,
                                    ).build(),
                                )
                                add(
                                    HandlerFactory2(
                                        format = SizeProvider2.toSize(config),
                                        compressedSize = SizeProvider2.toSize(compressSize),
                                        displaySurface = true,
                                    ).build(),
                                )
                            }
                    }

                    val mediaRecorder = recorder.recorder
                    // Reset returns a recorder left over from an earlier attempt to a state where
                    // it can be configured again.
                    mediaRecorder.reset()

                    val mediaCodec = recorder.codec
                    // The permission check uses the current activity when there is one, otherwise
                    // the application.
                    val recordAudio = withAudio &&
                        Permissions.isGranted(
                            AppContext.activity ?: AppContext.app,
                            Manifest.permission.RECORD_AUDIO,
                        )
                    recorder.configure(mediaRecorder, mediaCodec, recordAudio)

                    // The output file is set, then prepare, then start, in that order. A throw
                    // from any step here lands in the failure branch below.
                    mediaRecorder.setOutputFile(outputFile)
                    mediaRecorder.prepare()
                    mediaRecorder.start()
                }
            result.onSuccess {
                // The recorder's own input surface comes first, followed by each handler's
                // surface.
                val surfaces =
                    listOf(recorder.inputSurface) +
                        recorder.pendingFrames.map { encoder ->
                            encoder.inputSurface
                        }
                recorder.state.update {
                    RunningState(
                        targetFile,
                        surfaces,
                        recorder.config,
                    )
                }
            }
            result.onFailure { t ->
                val newCodec = recorder.codec.fallback()
                // When fallback returns the same codec, no alternative is left, so the task stops
                // retrying.
                if (newCodec != recorder.codec) {
                    recorder.codec = newCodec
                    // The launched run waits on the same mutex, so it proceeds only after this
                    // block releases it.
                    recorder.scope.launch {
                        AudioRecordingTask(
                            recorder,
                            withAudio,
                            outputFile
                        ).run()
                    }
                } else {
                    val pending = recorder.pendingFrames
                    pending.forEach { encoder ->
                        encoder.stopRecording(null)
                    }
                    // Emptying the set makes the next run build fresh handlers.
                    recorder.pendingFrames = pending.take(0)
                    recorder.state.update { ErrorState(t) }
                    Logger.log(
                        LogLevel2.ERROR,
                        "Can't prepare MediaRecorder",
                        Exception("Can't prepare MediaRecorder", t),
                    )
                }
            }
        }
    }
}
