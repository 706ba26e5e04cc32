/*
 * Records audio by running two handler threads, one named for mic data and one for file encoding.
 * Coroutine jobs are bound to each thread, and the threads are driven by numbered messages. b()
 * must run first, because every other method either does nothing or sends nothing while the
 * handlers are null. d() sends each handler messages 2 and 3 and then drops both references, so a
 * later b() can build them again. socketState decides whether e() hands a temp .m4a file to the
 * encoder or only raises the isRecording flag.
 */
package unnamed

import android.content.ContextWrapper

import java.util.concurrent.atomic.AtomicBoolean

class AudioRecorder(
    val context: ContextWrapper,
) {
    var recordHandler: AudioRecordHandler? = null
    var playbackHandler: PlaybackHandler? = null
    var scope: sk3? = null
    val recordState: oyg<SimpleAudioSamplesHolder> =
        pyg.a(
            SimpleAudioSamplesHolder.EMPTY,
        )
    /**
     * Set to true only in e(), when the socket is closed or still opening. Nothing here resets it.
     */
    val isRecording = AtomicBoolean(false)
    /**
     * Starts closed, so e() only sets isRecording until another state is assigned.
     */
    var socketState: SocketState =
        SocketStateClosed
    val snapshotState: oyg<StateSnapshot> =
        pyg.a(StateSnapshot.Initial)
    val sourceFlow = otj.c(snapshotState)
    val eventSink = jdg.b(1, 5, null)
    val channelFlow = otj.b(eventSink)

    /**
     * Sends code 2 to the mic handler, the same first message that d() sends during teardown.
     */
    fun a() {
        if (recordHandler != null) {
            recordHandler?.sendMessage(recordHandler!!.obtainMessage(2))
        }
    }

    /**
     * Returns early if either handler exists, so repeated calls never start a second pair of
     * threads.
     */
    fun b() {
        if (recordHandler != null || playbackHandler != null) {
            return
        }
        val handlerThread = HandlerFactory(
            "MicDataRetrieverThread",
            2.toByte(),
        )
        val handler = handlerThread.create() as AudioRecordHandler
        val audioHandlerThread =
            HandlerFactory(
                "AudioToFileEncoderThread",
                0.toByte(),
            )
        val audioHandler = audioHandlerThread.create() as PlaybackHandler
        // The coroutine scope is built from the mic handler, and all four jobs below are launched
        // in it.
        val newScope = rtl.a(uv7.b(handler))
        this.scope = newScope
        // Each handler gets two jobs, created with arguments 1 and 0. The handler field is
        // assigned only after its jobs are launched.
        zhl.e(newScope, null, null, MicHandlerJob(handler, this, null, 1), 3)
        scope?.let { zhl.e(it, null, null, MicHandlerJob(handler, this, null, 0), 3) }
        recordHandler = handler

        scope?.let { zhl.e(it, null, null, EncoderHandlerJob(audioHandler, this, null, 1), 3) }
        scope?.let { zhl.e(it, null, null, EncoderHandlerJob(audioHandler, this, null, 0), 3) }
        playbackHandler = audioHandler
    }

    /**
     * Sends code 1 with a RecordingFormat whose buffer size AudioSizes.bufferSize computes from
     * 44100, 2 and 2.
     */
    fun c() {
        if (recordHandler != null) {
            recordHandler?.sendMessage(
                recordHandler!!.obtainMessage(
                    1,
                    RecordingFormat(
                        AudioSizes.bufferSize(
                            44100,
                            2,
                            2,
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * Each handler gets code 2 and then code 3, in that order, before its reference is cleared. A
     * null handler is skipped, because the safe call does not evaluate its argument.
     */
    fun d() {
        recordHandler?.sendMessage(recordHandler!!.obtainMessage(2))
        recordHandler?.sendMessage(recordHandler!!.obtainMessage(3))
        this.recordHandler = null
        playbackHandler?.sendMessage(playbackHandler!!.obtainMessage(2))
        playbackHandler?.sendMessage(playbackHandler!!.obtainMessage(3))
        this.playbackHandler = null
    }

    /**
     * Reads the state once into a local, so the smart cast to SocketStateOpened holds for the
     * output used below.
     */
    fun e() {
        val socketState = socketState
        if (socketState !is SocketStateOpened) {
            if (socketState == SocketStateClosed || socketState == SocketStateOpening) {
                isRecording.set(true)
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else {
            // In the opened state, a new temp .m4a file is paired with the socket's output and
            // sent to the encoder as message 1. This step is dropped silently if b() has not run.
            val file =
                AudioFile(
                    TempFiles.create(context, ".m4a"),
                    socketState.output,
                )
            if (playbackHandler != null) {
                playbackHandler?.sendMessage(
                    playbackHandler!!.obtainMessage(
                        1,
                        file,
                    ),
                )
            }
        }
    }

    /**
     * Sends code 2 to the encoder thread only, leaving the mic thread running.
     */
    fun f() {
        if (playbackHandler != null) {
            playbackHandler?.sendMessage(
                playbackHandler!!.obtainMessage(
                    2,
                ),
            )
        }
    }
}
